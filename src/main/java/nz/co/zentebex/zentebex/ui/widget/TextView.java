/*
 * When dynamic max lines is on, this text view sets its line limit from the height the parent
 * offers and then measures again. It also reports size changes to one optional listener. onMeasure
 * changes max lines while suppressLayout is set, and the overridden invalidate and requestLayout
 * drop their calls during that window so the change does not schedule another pass.
 */
package nz.co.zentebex.zentebex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welveza.android.Logger;

public class TextView extends com.welveza.android.widget.TextView {

    private boolean dynamicMaxLines;
    // Set while max lines is adjusted during measurement so no new layout pass is triggered
    private boolean suppressLayout;
    private OnSizeChangeListener onSizeChangeListener;

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void invalidate() {
        if (!suppressLayout) {
            super.invalidate();
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size part of the spec is used whatever its mode; a size of 0 is skipped by the check
        // below and leaves max lines unchanged.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (dynamicMaxLines) {
            Logger.d("request measure height = %d", height);
            int lineHeight = getLineHeight();
            Logger.d("setMaxLinesFromHeight with height = %d, lineHeight = %d", height, lineHeight);
            if (lineHeight > 0 && height > 0) {
                // Rounds up so a partial line still counts: height 100 with line height 30 gives
                // ceil(3.33) = 4 lines, and any positive height gives at least 1.
                int maxLines = Math.max(1, (int)Math.ceil((float) height / (float) lineHeight));
                if (maxLines != getMaxLines()) {
                    Logger.d("setting max lines to %d", maxLines);
                    suppressLayout = true;
                    setMaxLines(maxLines);
                    suppressLayout = false;
                    // Measures again so the measured size reflects the new line limit, since the
                    // first pass used the old one.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangeListener != null) {
            onSizeChangeListener.onSizeChanged2(this, w, h);
        }
    }

    @Override public void requestLayout() {
        if (!suppressLayout) {
            super.requestLayout();
        }
    }

    public void setDynamicMaxLines(boolean dynamicMaxLines) {
        if (this.dynamicMaxLines != dynamicMaxLines) {
            this.dynamicMaxLines = dynamicMaxLines;
            requestLayout();
        }
    }

    /**
     * Calls the new listener at once with the current size, which is 0 by 0 before the first
     * layout. Only one listener is kept, and null removes it.
     */
    public void setOnSizeChangeListener(@SuppressWarnings("MissingNullability") OnSizeChangeListener listener) {
        onSizeChangeListener = listener;
        if (listener != null) {
            listener.onSizeChanged2(this, getWidth(), getHeight());
        }
    }

    public interface OnSizeChangeListener {
        void onSizeChanged2(View view, int w, int h);
    }
}
