/*
 * Contract for turning one Bitmap into another, with a string key for the transformation.
 */
package app.imagecache;

import android.graphics.Bitmap;

public interface BitmapTransformation {
    Bitmap transform(Bitmap source);
    String getKey();
}
