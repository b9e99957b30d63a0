package nz.co.zentebex.zentebex;

/**
 * Ids of the binding layouts' variables, in the order of their names; 0 stands for every property.
 * The binding classes compare against these numbers (setVariable(13, ...) is viewModel).
 */
public class BR {
  public static final int _all = 0;

  public static final int callbacks = 1;

  public static final int config = 2;

  public static final int embedded = 3;

  public static final int hide = 4;

  public static final int hideBottomDivider = 5;

  public static final int icon = 6;

  public static final int label = 7;

  public static final int onClick = 8;

  public static final int scrollPercent = 9;

  public static final int searchVm = 10;

  public static final int selected = 11;

  public static final int showDivider = 12;

  public static final int viewModel = 13;

  public static final int vm = 14;
}
