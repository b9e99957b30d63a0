package utils;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import nz.co.zentebex.zentebex.R;

/** Drawables built from the app's resources. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The scrim laid behind text that sits over an image, so that the text stays readable. */
    public static Drawable getBackgroundDrawable(Resources resources) {
        return new ColorDrawable(resources.getColor(R.color.text_scrim, null));
    }
}
