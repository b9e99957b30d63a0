package ui.list;

/** Fragments implementing this interface can handle back presses themselves. **/
public interface BackPressHandler {
  /** Return true if back press was handled. **/
  boolean handleBackPress();
}
