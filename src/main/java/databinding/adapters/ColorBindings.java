/*
 * Wraps a color int in a ColorStateList or ColorDrawable, so a binding expression that has only a
 * plain color can fill an attribute that takes one of those types.
 */
package databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ColorBindings {

    public static ColorStateList createColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    public static ColorDrawable createColorDrawable(int color) {
        return new ColorDrawable(color);
    }

}
