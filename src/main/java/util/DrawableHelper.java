package util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable helpers: tinting (through DrawableCompat) and intrinsic bounds.
 */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    /** A drawable that can be tinted; tint a mutate()d copy to leave other users alone. */
    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void setTint(Drawable drawable, @ColorInt int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /** A null list removes the tint. */
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    /** Sets the bounds to the drawable's own size, at the origin. */
    public static void setIntrinsicBounds(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
