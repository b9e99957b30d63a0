package nz.co.zentebex.zentebex;

/**
 * The styleable attribute arrays of the custom drawn widgets. The widgets read them by index, in
 * the name order of res/values/attrs_widgets.xml.
 */
public final class StyleableAttrIds {
    /** gap, primaryFont, primaryStyle, primaryText, secondaryFont, secondaryStyle, secondaryText. */
    public static final int[] priorityTextLayoutAttrs = R.styleable.PriorityTextLayout;
    /** gap, primaryFont, primaryText, secondaryFont, secondaryText. */
    public static final int[] horizontalPriorityTextLayout = R.styleable.HorizontalPriorityTextLayout;
    /** embedded, normalColor, progressColor. */
    public static final int[] mediaItemControlIconAttrs = R.styleable.MediaItemControlIcon;

    private StyleableAttrIds() {
    }
}
