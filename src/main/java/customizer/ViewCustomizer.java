package customizer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Map;

import font.Font;
import font.FontProvider;
import res.StyleableAttrs;

/**
 * Applies the app's fonts: to the text widgets from their attributes and text appearances, to the
 * paints of the custom drawn text views from a text appearance style, and to HTML text. A font
 * family that names one of the installed provider's fonts (e.g. "medium") is loaded from its asset;
 * one that names a font resource is loaded from it; any other family goes to Typeface.create.
 */
public final class ViewCustomizer {
    private static final ViewCustomizer INSTANCE = new ViewCustomizer();

    private Context appContext;
    private FontProvider fontProvider;
    private final Map<String, Typeface> loaded = new HashMap<>();

    private ViewCustomizer() {
    }

    public static ViewCustomizer getInstance() {
        return INSTANCE;
    }

    /**
     * Called once at start: the app's fonts come from the provider, read from the context's assets.
     */
    public static void install(Context context, FontProvider fontProvider) {
        synchronized (INSTANCE) {
            INSTANCE.appContext = context.getApplicationContext();
            INSTANCE.fontProvider = fontProvider;
            INSTANCE.loaded.clear();
        }
    }

    /**
     * Applies the font of the view's text appearance and of its own attributes, as the XML gives them.
     */
    public void applyAttributes(TextView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
     * Gives HTML text the app's fonts: a font face (TypefaceSpan) that names one of them gets it,
     * and bold and italic runs (StyleSpan) get the provider's face for their style. Text that
     * cannot be changed, or with no fonts installed, is left as it is.
     */
    public void applyToSpanned(Spanned spanned) {
        if (!(spanned instanceof Spannable) || appContext == null) {
            return;
        }
        Spannable spannable = (Spannable) spanned;
        for (TypefaceSpan span : spannable.getSpans(0, spannable.length(), TypefaceSpan.class)) {
            Typeface typeface = named(appContext, span.getFamily());
            if (typeface != null) {
                replace(spannable, span, new TypefaceSpan(typeface));
            }
        }
        if (fontProvider == null) {
            return;
        }
        for (StyleSpan span : spannable.getSpans(0, spannable.length(), StyleSpan.class)) {
            Typeface typeface = fromAsset(fontProvider.font(span.getStyle()));
            if (typeface != null) {
                spannable.setSpan(new TypefaceSpan(typeface), spannable.getSpanStart(span), spannable.getSpanEnd(span), spannable.getSpanFlags(span));
            }
        }
    }

    private static void replace(Spannable spannable, Object span, Object replacement) {
        int start = spannable.getSpanStart(span);
        int end = spannable.getSpanEnd(span);
        int flags = spannable.getSpanFlags(span);
        spannable.removeSpan(span);
        spannable.setSpan(replacement, start, end, flags);
    }

    private Typeface fontOf(Context context, TypedArray a, int textStyle) {
        if (!a.hasValue(StyleableAttrs.textAppearanceFontFamily)) {
            return null;
        }
        int fontId = a.getResourceId(StyleableAttrs.textAppearanceFontFamily, 0);
        Typeface font = null;
        if (fontId != 0 && "font".equals(context.getResources().getResourceTypeName(fontId))) {
            font = ResourcesCompat.getFont(context, fontId);
        }
        String family = a.getString(StyleableAttrs.textAppearanceFontFamily);
        if (font == null) {
            font = named(context, family);
        }
        if (font != null) {
            return textStyle != Typeface.NORMAL ? Typeface.create(font, textStyle) : font;
        }
        return family != null ? Typeface.create(family, textStyle) : null;
    }

    /** The provider's font of that name, else the font resource of that name, else null. */
    private Typeface named(Context context, String name) {
        if (name == null) {
            return null;
        }
        FontProvider provider = fontProvider;
        if (provider != null) {
            for (Font font : provider.getFonts()) {
                if (name.equals(font.getName())) {
                    return fromAsset(font);
                }
            }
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

    private synchronized Typeface fromAsset(Font font) {
        if (font == null || appContext == null) {
            return null;
        }
        Typeface typeface = loaded.get(font.getName());
        if (typeface == null) {
            typeface = Typeface.createFromAsset(appContext.getAssets(), font.getAssetPath());
            loaded.put(font.getName(), typeface);
        }
        return typeface;
    }
}
