package util;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import res.StyleableAttrs;

/**
 * View helpers: visibility, screen position, text alpha, the start and end compound drawables of
 * a TextView, and the styles and attributes of the app's widgets.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** VISIBLE when visible, otherwise GONE, for each view given (null views are skipped). */
    public static void setVisible(boolean visible, View... views) {
        setVisibility(visible ? View.VISIBLE : View.GONE, views);
    }

    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null && view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }

    /** The top-left corner of the view on the screen. */
    public static Point getScreenPosition(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Point(location[0], location[1]);
    }

    /** An alpha from 0 to 1 as 0 to 255; values outside are clamped. */
    public static int toAlpha(float alpha) {
        return Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
    }

    /** Sets the alpha (0 to 255) of the text and hint colours, in every state. */
    public static void applyTextAlpha(int alpha, TextView view) {
        view.setTextColor(view.getTextColors().withAlpha(alpha));
        ColorStateList hints = view.getHintTextColors();
        if (hints != null) {
            view.setHintTextColor(hints.withAlpha(alpha));
        }
    }

    /**
     * For a widget built from code (no attributes): applies the text appearance of its default
     * style, the style defStyleRes or else the one the theme gives for defStyleAttr.
     */
    public static void applyDefaultStyle(View view, int defStyleAttr, int defStyleRes) {
        if (!(view instanceof TextView)) {
            return;
        }
        int style = defStyleRes;
        if (style == 0 && defStyleAttr != 0) {
            TypedArray a = view.getContext().obtainStyledAttributes(new int[]{defStyleAttr});
            style = a.getResourceId(0, 0);
            a.recycle();
        }
        if (style != 0) {
            TextViewCompat.setTextAppearance((TextView) view, style);
        }
    }

    /**
     * Applies the app's own view attributes (res.StyleableAttrs.view): textAlpha, the alpha (0 to
     * 1) of a TextView's text and hint colours.
     */
    public static void applyStyledAttributes(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, StyleableAttrs.view, defStyleAttr, defStyleRes);
        if (view instanceof TextView && a.hasValue(StyleableAttrs.viewTextAlpha)) {
            applyTextAlpha(toAlpha(a.getFloat(StyleableAttrs.viewTextAlpha, 1f)), (TextView) view);
        }
        a.recycle();
    }

    public static Drawable getStartDrawable(TextView view) {
        return view.getCompoundDrawablesRelative()[0];
    }

    public static Drawable getEndDrawable(TextView view) {
        return view.getCompoundDrawablesRelative()[2];
    }

    /** Sets the start drawable and keeps the others; intrinsicBounds sizes it to its own size. */
    public static void setStartDrawable(TextView view, Drawable drawable, boolean intrinsicBounds) {
        Drawable[] d = view.getCompoundDrawablesRelative();
        setDrawables(view, drawable, d[1], d[2], d[3], intrinsicBounds);
    }

    public static void setEndDrawable(TextView view, Drawable drawable, boolean intrinsicBounds) {
        Drawable[] d = view.getCompoundDrawablesRelative();
        setDrawables(view, d[0], d[1], drawable, d[3], intrinsicBounds);
    }

    public static void removeStartDrawable(TextView view) {
        Drawable[] d = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(null, d[1], d[2], d[3]);
    }

    public static void removeEndDrawable(TextView view) {
        Drawable[] d = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(d[0], d[1], null, d[3]);
    }

    private static void setDrawables(TextView view, Drawable start, Drawable top, Drawable end, Drawable bottom, boolean intrinsicBounds) {
        if (intrinsicBounds) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        } else {
            view.setCompoundDrawablesRelative(start, top, end, bottom);
        }
    }
}
