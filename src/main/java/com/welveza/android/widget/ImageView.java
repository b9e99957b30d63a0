/*
 * Image view that, when the scale type is FIT_XY and not both dimensions are exact, changes the
 * measured size to keep the drawable's aspect ratio. When both dimensions are bounded, the
 * drawable's ratio is fitted into the box. When one dimension is exact, the other is derived from
 * it and capped by its limit. Any other case keeps the superclass measurement.
 */
package com.welveza.android.widget;

import util.ViewUtils;

import androidx.appcompat.widget.AppCompatImageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class ImageView extends AppCompatImageView {

    public interface OnSizeChangeListener {

    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    protected void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // In layout editor previews no styling is applied.
        if (isInEditMode())
            return;
        if (attrs == null)
            ViewUtils.applyDefaultStyle(this, defStyleAttr, defStyleRes);
        ViewUtils.applyStyledAttributes(this, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ScaleType type = getScaleType();
        if (type == ScaleType.FIT_XY) {
            Drawable d = getDrawable();
            if (d != null) {
                // Drawables with no intrinsic size (Android reports -1) keep the superclass
                // measurement, since no ratio can be computed.
                if (d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0)
                    return;
                int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
                int reqWidthWithoutPadding = View.MeasureSpec.getSize(widthMeasureSpec);
                // An AT_MOST size of 0 falls back to the intrinsic width. EXACTLY and UNSPECIFIED
                // become Integer.MAX_VALUE, which removes the cap in the Math.min calls below.
                // Height is handled the same way.
                if (widthSpecMode == View.MeasureSpec.AT_MOST) {
                    if (reqWidthWithoutPadding == 0)
                        reqWidthWithoutPadding = d.getIntrinsicWidth();
                } else {
                    reqWidthWithoutPadding = Integer.MAX_VALUE;
                }

                int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
                int reqHeightWithoutPadding = View.MeasureSpec.getSize(heightMeasureSpec);
                if (heightSpecMode == View.MeasureSpec.AT_MOST) {
                    if (reqHeightWithoutPadding == 0)
                        reqHeightWithoutPadding = d.getIntrinsicHeight();
                } else {
                    reqHeightWithoutPadding = Integer.MAX_VALUE;
                }
                // Only adjust when at least one dimension is not fixed.
                if (widthSpecMode == View.MeasureSpec.UNSPECIFIED && heightSpecMode == View.MeasureSpec.UNSPECIFIED) {
                    return;
                }
                if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                    return;
                }
                // Both dimensions are bounded, so fit the drawable's aspect ratio inside the box.
                if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                    // Example: a 200x100 drawable (ratio 2.0) in a 300x300 box (ratio 1.0)
                    // measures 300x150; a 100x200 drawable (ratio 0.5) measures 150x300.
                    if (reqWidthWithoutPadding > 0 && reqHeightWithoutPadding > 0) {
                        final int drawableWidth = d.getIntrinsicWidth();
                        final int drawableHeight = d.getIntrinsicHeight();
                        final float aspect = (float) drawableWidth / drawableHeight;
                        final float boxAspect = (float) reqWidthWithoutPadding / reqHeightWithoutPadding;
                        if (aspect >= boxAspect) {
                            setMeasuredDimension(reqWidthWithoutPadding, (int) ((float) reqWidthWithoutPadding / aspect));
                        } else {
                            setMeasuredDimension((int) ((float) reqHeightWithoutPadding * aspect), reqHeightWithoutPadding);
                        }
                    }
                } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                    // Example: measured width 400 and a 200x100 drawable give height 400*100/200 =
                    // 200. With a height limit of AT_MOST 150 the result is 150, and with
                    // UNSPECIFIED it stays 200. Integer division truncates.
                    setMeasuredDimension(getMeasuredWidth(), Math.min(reqHeightWithoutPadding, getMeasuredWidth() * d.getIntrinsicHeight() / d.getIntrinsicWidth()));
                } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                    // Mirror of the case above: width = measured height × intrinsic width /
                    // intrinsic height, capped by the width limit.
                    setMeasuredDimension(Math.min(reqWidthWithoutPadding, getMeasuredHeight() * d.getIntrinsicWidth() / d.getIntrinsicHeight()), getMeasuredHeight());
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {

    }
}
