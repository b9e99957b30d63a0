/*
 * Passes a bound Drawable straight to the ImageView, and a null drawable clears the image.
 */
package databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ImageViewBindings {

    public static void setImageDrawable(ImageView imageView,
                                        Drawable imageViewDrawable) {
        imageView.setImageDrawable(imageViewDrawable);
    }
}
