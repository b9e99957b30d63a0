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
     * The colour with its alpha replaced: 0 is transparent, 255 opaque.
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
