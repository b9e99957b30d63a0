/*
 * A text view that applies one tint colour to all of its compound drawables and reapplies it
 * whenever the drawables or the colour change. Each drawable passed in is mutated and wrapped by
 * DrawableHelper before it is stored, so tinting it does not alter other users of the same
 * drawable.
 */
package nz.co.zentebex.zentebex.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.welveza.android.widget.TextView;

import util.DrawableHelper;

public class TintedTextView extends TextView {

    /**
     * 0 means no tint, so a fully transparent colour cannot be used as a tint.
     */
    private int tintColor;

    public TintedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void applyTintToDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                if (tintColor != 0) {
                    DrawableHelper.setTint(drawable, tintColor);
                } else {
                    // With no tint colour, clears any tint list so the drawable shows its own
                    // colours.
                    DrawableHelper.setTintList(drawable, null);
                }
            }
        }
    }

    private static Drawable wrapDrawableForTint(Drawable drawable) {
        return drawable != null ? DrawableHelper.wrap(drawable.mutate()) : null;
    }

    @Override public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(wrapDrawableForTint(left), wrapDrawableForTint(top), wrapDrawableForTint(right), wrapDrawableForTint(bottom));
        applyTintToDrawables();
    }

    @Override public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(wrapDrawableForTint(start), wrapDrawableForTint(top), wrapDrawableForTint(end), wrapDrawableForTint(bottom));
        applyTintToDrawables();
    }

    public void setTintColor(int tint) {
        this.tintColor = tint;
        applyTintToDrawables();
    }

}
