/*
 * Measures its FrameLayout content within the width its parent has left after the siblings. Before
 * the normal measure pass it subtracts, from the parent's inner width, each visible sibling's
 * minimum width (or its last measured width if it has no minimum) and margins, plus its own
 * margins. The width spec is then narrowed to that amount, keeping its mode.
 */
package nz.co.zentebex.zentebex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RespectfulContainer extends FrameLayout {
    public RespectfulContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean processed = false;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        ViewGroup parent = (ViewGroup)getParent();

        // An UNSPECIFIED width has no limit to narrow, and a parent with no measured width yet
        // gives nothing to subtract from; in both cases the spec passes through unchanged.
        if(mode != MeasureSpec.UNSPECIFIED) {
            int width = (parent.getMeasuredWidth() - parent.getPaddingLeft() - parent.getPaddingRight());

            if(width > 0) {
                int widthLeft = width;
                int count = parent.getChildCount();

                for(int i = 0; i < count; ++i) {
                    View current = parent.getChildAt(i);

                    if(current == this || current.getVisibility() == GONE) {
                        // Ignore gone views and this view
                        continue;
                    }

                    // Subtract the minimum width, or the measured width if there is none
                    int minWidth = current.getMinimumWidth();
                    if(minWidth > 0) {
                        widthLeft -= minWidth;
                    } else {
                        int measured = current.getMeasuredWidth();
                        if(measured > 0) {
                            widthLeft -= measured;
                        }
                    }

                    // Subtract the margin
                    ViewGroup.LayoutParams params = current.getLayoutParams();
                    if(params instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams)params;
                        widthLeft -= (margin.leftMargin + margin.rightMargin);
                    }
                }

                // Subtract our own margin
                ViewGroup.LayoutParams params = getLayoutParams();
                if(params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams)params;
                    widthLeft -= (margin.leftMargin + margin.rightMargin);
                }

                // Floored at 0 and capped by the incoming size; e.g. parent inner width 300, one
                // sibling of 120 with 8 px margins on each side, and an incoming size of 250 give
                // min(164, 250) = 164.
                widthLeft = Math.max(0, Math.min(widthLeft, MeasureSpec.getSize(widthMeasureSpec)));
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthLeft, mode);
                processed = true;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
