/*
 * Image view that loads a bitmap from a URL with Glide, shows a downscaled, blurred copy of it,
 * and reports the image's dominant colour to an optional listener. The colour comes from the
 * Palette library's dominant swatch. A failed load is only logged, which leaves the current image
 * in place.
 */
package nz.co.zentebex.zentebex.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.palette.graphics.Palette;

import app.util.BitmapBlur;

import com.bumptech.glide.Glide;

import com.welveza.android.Logger;

import com.bumptech.glide.request.target.CustomViewTarget;

import com.bumptech.glide.request.transition.Transition;

public class BlurredImageView extends androidx.appcompat.widget.AppCompatImageView {
    private ImageChangeListener imageChangeListener;

    public interface ImageChangeListener {
        /**
         * Called once per successful load with the dominant colour as an ARGB int, or with
         * transparent when Palette finds no swatch.
         */
        void onDominantColor(int color);
    }

    public BlurredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static int extractDominantColor(Bitmap bitmap) {
        Palette.Swatch dominantSwatch = Palette.from(bitmap).generate().getDominantSwatch();

        // Palette returns null when it finds no dominant swatch; transparent keeps the result a
        // valid colour.
        return (dominantSwatch == null) ? Color.TRANSPARENT : dominantSwatch.getRgb();
    }

    public void setImageChangeListener(ImageChangeListener imageChangeListener) {
        this.imageChangeListener = imageChangeListener;
    }

    public void setUrl(String url) {
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .into(new CustomViewTarget<View, Bitmap>(this) {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        Logger.error("Glide.onLoadFailed");
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        Logger.debug("Glide.onResourceCleared");

                        // Glide may reuse the bitmap once it is cleared, so the view must stop
                        // showing it.
                        BlurredImageView.this.setImageDrawable(null);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Logger.debug("Glide.onResourceReady");

                        int dominantColor = dominantColorOf(resource);

                        BlurredImageView.this.setBackgroundColor(dominantColor);

                        if(getImageChangeListener(BlurredImageView.this) != null) {
                            getImageChangeListener(BlurredImageView.this).onDominantColor(dominantColor);
                        }

                        // Downscale before blurring to keep the blur cheap
                        final int h = (resource.getHeight() / 8);
                        final int w = (resource.getWidth() / 8);

                        // Example: a 1600 by 800 bitmap becomes 200 by 100 through integer
                        // division; filtering is off, so pixels are sampled rather than averaged.
                        Bitmap blurSource = Bitmap.createScaledBitmap(resource, w, h, false);

                        BlurredImageView view = BlurredImageView.this;
                        // The copy is a mutable ARGB_8888 bitmap, which is handed to the blur
                        // together with the value 10.
                        view.setImageBitmap(BitmapBlur.blur(view.getContext(), blurSource.copy(Bitmap.Config.ARGB_8888, true), 10));
                        BlurredImageView.this.setBackground(null);
                    }
                });
    }

    static ImageChangeListener getImageChangeListener(BlurredImageView view) {
        return view.imageChangeListener;
    }

    static int dominantColorOf(Bitmap bitmap) {
        return extractDominantColor(bitmap);
    }
}
