package customizer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import res.StyleableAttrs;

/**
 * Applies the app's fonts: to the text widgets from their attributes and text appearances, to the
 * paints of the custom drawn text views from a text appearance style, and to the font faces named
 * in HTML text. A font family that names a font resource (res/font) is loaded from it; any other
 * family goes to Typeface.create.
 */
public final class ViewCustomizer {
    private static final ViewCustomizer INSTANCE = new ViewCustomizer();

    /** The application context, taken from the first view customized; HTML fonts need it. */
    private Context appContext;

    private ViewCustomizer() {
    }

    public static ViewCustomizer getInstance() {
        return INSTANCE;
    }

    /**
     * Applies the font of the view's text appearance and style, as the XML attributes give them.
     */
    public void applyAttributes(TextView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        remember(view.getContext());
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textAppearance}, defStyleAttr, defStyleRes);
        int appearance = a.getResourceId(0, 0);
        a.recycle();
        if (appearance != 0) {
            applyTextAppearance(view, appearance);
        }
        a = view.getContext().obtainStyledAttributes(attrs, StyleableAttrs.textAppearance, defStyleAttr, defStyleRes);
        Typeface typeface = fontOf(view.getContext(), a, view.getTypeface() != null ? view.getTypeface().getStyle() : Typeface.NORMAL);
        a.recycle();
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    /**
     * Applies the font family and style of a text appearance to a view.
     */
    public void applyTextAppearance(TextView view, @StyleRes int resid) {
        remember(view.getContext());
        TypedArray a = view.getContext().obtainStyledAttributes(resid, StyleableAttrs.textAppearance);
        Typeface typeface = fontOf(view.getContext(), a, a.getInt(StyleableAttrs.textAppearanceTextStyle, Typeface.NORMAL));
        a.recycle();
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    /**
     * Sets size, colour and font of a paint from a text appearance style.
     */
    public void applyTextStyle(Context context, TextPaint paint, @StyleRes int style) {
        TypedArray a = context.obtainStyledAttributes(style, StyleableAttrs.textAppearance);
        if (a.hasValue(StyleableAttrs.textAppearanceTextSize)) {
            paint.setTextSize(a.getDimension(StyleableAttrs.textAppearanceTextSize, paint.getTextSize()));
        }
        ColorStateList colors = a.getColorStateList(StyleableAttrs.textAppearanceTextColor);
        if (colors != null) {
            paint.setColor(colors.getDefaultColor());
        }
        int textStyle = a.getInt(StyleableAttrs.textAppearanceTextStyle, Typeface.NORMAL);
        Typeface typeface = fontOf(context, a, textStyle);
        a.recycle();
        if (typeface != null) {
            paint.setTypeface(typeface);
        } else if (textStyle != Typeface.NORMAL) {
            paint.setTypeface(Typeface.defaultFromStyle(textStyle));
        }
    }

    /**
     * Applies a font to a paint: a font resource sets the typeface; a text appearance style sets
     * size, colour and font as {@link #applyTextStyle} does.
     */
    public void applyFont(Context context, TextPaint paint, int resId) {
        if (resId == 0) {
            return;
        }
        if ("font".equals(context.getResources().getResourceTypeName(resId))) {
            paint.setTypeface(ResourcesCompat.getFont(context, resId));
        } else {
            applyTextStyle(context, paint, resId);
        }
    }

    /**
     * Replaces each font face of HTML text (a TypefaceSpan) that names one of the app's font
     * resources by a span with that font. Text that cannot be changed is left as it is.
     */
    public void applyToSpanned(Spanned spanned) {
        if (!(spanned instanceof Spannable) || appContext == null) {
            return;
        }
        Spannable spannable = (Spannable) spanned;
        for (TypefaceSpan span : spannable.getSpans(0, spannable.length(), TypefaceSpan.class)) {
            Typeface typeface = fontResource(appContext, span.getFamily());
            if (typeface != null) {
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                int flags = spannable.getSpanFlags(span);
                spannable.removeSpan(span);
                spannable.setSpan(new TypefaceSpan(typeface), start, end, flags);
            }
        }
    }

    private void remember(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    private static Typeface fontOf(Context context, TypedArray a, int textStyle) {
        if (!a.hasValue(StyleableAttrs.textAppearanceFontFamily)) {
            return null;
        }
        int fontId = a.getResourceId(StyleableAttrs.textAppearanceFontFamily, 0);
        if (fontId != 0 && "font".equals(context.getResources().getResourceTypeName(fontId))) {
            Typeface font = ResourcesCompat.getFont(context, fontId);
            return font != null && textStyle != Typeface.NORMAL ? Typeface.create(font, textStyle) : font;
        }
        String family = a.getString(StyleableAttrs.textAppearanceFontFamily);
        Typeface font = fontResource(context, family);
        if (font != null) {
            return textStyle != Typeface.NORMAL ? Typeface.create(font, textStyle) : font;
        }
        return family != null ? Typeface.create(family, textStyle) : null;
    }

    private static Typeface fontResource(Context context, String name) {
        if (name == null) {
            return null;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "font", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try {
            return ResourcesCompat.getFont(context, id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
