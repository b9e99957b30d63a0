/*
 * Fills the left-hand part of the view with one colour in proportion to progress over maxProgress,
 * like a flat progress bar. Setters store a value only when it changes and then request a redraw;
 * onDraw recomputes the filled width on every draw.
 */
package nz.co.zentebex.zentebex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import compat.ColorResolver;

import nz.co.zentebex.zentebex.R;

public class MiniPlayerProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Rect bounds = new Rect();

    private @ColorInt int color;
    private int maxProgress;
    private int progress;

    public MiniPlayerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniPlayerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        color = ColorResolver.getColor(context, R.color.colorBackground01);
        // The layout editor shows a half-full bar; at runtime both start at 0, which draws nothing
        // until they are set.
        maxProgress = isInEditMode() ? 100 : 0;
        progress = isInEditMode() ? 50 : 0;

        paint.setColor(color);
    }

    public int getColor() {
        return color;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    public void setColor(@ColorInt int color) {
        if(this.color != color) {
            this.color = color;
            paint.setColor(color);
            invalidate();
        }
    }

    public void setMaxProgress(int maxProgress) {
        if(this.maxProgress != maxProgress) {
            this.maxProgress = maxProgress;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        if(this.progress != progress) {
            this.progress = progress;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Zero progress or an unset maximum draws nothing, and this check keeps the division below
        // from dividing by zero.
        if(progress == 0 || maxProgress == 0) {
            return;
        }

        int width = getWidth();

        if(width <= 0) {
            return;
        }

        int height = getHeight();

        if(height <= 0) {
            return;
        }

        // Computed in long so progress times width cannot overflow int; e.g. progress 30, width
        // 400 and maximum 120 give a 100 px bar.
        width = (int)((long)progress * width / maxProgress);

        bounds.set(0, 0, width, height);

        canvas.drawRect(bounds, paint);
    }
}
