/*
 * Contract for a string-keyed Bitmap store that reports its current size and its maximum size.
 */
package app.imagecache;

import android.graphics.Bitmap;

public interface ImageCache {
    int getMaxSize();

    void put(String key, Bitmap bitmap);

    Bitmap get(String s);
    int size();
}
