/*
 * Gives widget code one place to read generated styleable arrays and attribute indexes from R,
 * grouped by widget. Each int[] is meant to be passed to obtainStyledAttributes, and the int
 * constants that follow it are indexes into the TypedArray returned for that same array. An index
 * has meaning only with its own array, so using textViewHtmlText against editText would read a
 * different attribute. The class has a private constructor and only static constants.
 */
package res;

import nz.co.zentebex.zentebex.R;

/**
 * The styleable attribute arrays of the text widgets and the indexes into them (see
 * res/values/attrs_widgets.xml).
 */
public final class StyleableAttrs {
    public static final int[] view = R.styleable.WidgetView;
    public static final int viewTextAlpha = R.styleable.WidgetView_textAlpha;

    public static final int[] textView = R.styleable.WidgetTextView;
    public static final int textViewHtmlText = R.styleable.WidgetTextView_htmlText;
    public static final int textViewHtmlFontSupport = R.styleable.WidgetTextView_htmlFontSupport;
    public static final int textViewDrawableWidth = R.styleable.WidgetTextView_drawableWidth;
    public static final int textViewDrawableHeight = R.styleable.WidgetTextView_drawableHeight;

    public static final int[] editText = R.styleable.WidgetEditText;
    public static final int editTextShowClearOnlyOnFocus = R.styleable.WidgetEditText_showClearOnlyOnFocus;
    public static final int editTextClearTextButton = R.styleable.WidgetEditText_clearTextButton;
    public static final int editTextClearOnStart = R.styleable.WidgetEditText_clearOnStart;
    public static final int editTextClearButtonPadding = R.styleable.WidgetEditText_clearButtonPadding;

    public static final int[] textFit = R.styleable.WidgetTextFit;
    public static final int textFitEnabled = R.styleable.WidgetTextFit_fitText;
    public static final int textFitMinTextSize = R.styleable.WidgetTextFit_minTextSize;

    /**
     * A text appearance: size, typeface, style, colours, shadow, extra line spacing (index 10) and
     * font family.
     */
    public static final int[] textAppearance = R.styleable.WidgetTextAppearance;
    /**
     * Only size, style, colour and font family have named indexes here. The other attributes of
     * the appearance, such as line spacing at index 10, have no constant in this class.
     */
    public static final int textAppearanceTextSize = R.styleable.WidgetTextAppearance_android_textSize;
    public static final int textAppearanceTextStyle = R.styleable.WidgetTextAppearance_android_textStyle;
    public static final int textAppearanceTextColor = R.styleable.WidgetTextAppearance_android_textColor;
    public static final int textAppearanceFontFamily = R.styleable.WidgetTextAppearance_android_fontFamily;

    private StyleableAttrs() {
    }
}
