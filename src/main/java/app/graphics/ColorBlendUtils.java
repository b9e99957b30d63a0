package app.graphics;

import androidx.core.graphics.ColorUtils;

/**
 * Colour arithmetic for tinted backgrounds.
 */
public final class ColorBlendUtils {

    private ColorBlendUtils() {
    }

    /**
     * Relative luminance of the colour, from 0 (black) to 1 (white).
     */
    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }

    /**
     * The colour with its alpha replaced: 0 is transparent, 1 opaque; values outside are clamped.
     */
    public static int withAlpha(int color, float alpha) {
        int value = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return ColorUtils.setAlphaComponent(color, value);
    }
}
