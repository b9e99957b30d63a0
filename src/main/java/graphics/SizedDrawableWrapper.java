package graphics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Shows a drawable at a set size: its bounds and intrinsic size are width x height. The original
 * stays in {@link #wrapped}.
 */
public class SizedDrawableWrapper extends DrawableWrapper {
    public final Drawable wrapped;
    private final int width;
    private final int height;

    public SizedDrawableWrapper(Drawable drawable, int width, int height) {
        super(drawable);
        this.wrapped = drawable;
        this.width = width;
        this.height = height;
        setBounds(0, 0, width, height);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
