package helper;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Turns touches on the start or end compound drawable of a TextView (widened by the touch
 * padding) into taps. A touch that starts on a drawable is consumed until it ends; when it ends
 * on the same drawable, the listener hears of a start tap (onFocusGained) or an end tap
 * (onFocusLost). Touches elsewhere are left to the view.
 */
public class ClearButtonTouchHandler implements View.OnTouchListener {

    public interface ClearButtonListener {
        /** A touch went down on a drawable. */
        void onViewPressed(View view);

        /** The start drawable was tapped. */
        void onFocusGained(View view);

        /** The end drawable was tapped. */
        void onFocusLost(View view);

        /** A touch on a drawable ended, tapped or not. */
        void onViewReleased(View view);
    }

    private static final int NONE = 0;
    private static final int START = 1;
    private static final int END = 2;

    private final ClearButtonListener listener;
    private int touchPadding;
    private int touchedSide = NONE;

    public ClearButtonTouchHandler(ClearButtonListener listener) {
        this.listener = listener;
    }

    public void setTouchPadding(int touchPadding) {
        this.touchPadding = touchPadding;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedSide = sideAt(textView, event.getX());
                if (touchedSide == NONE) {
                    return false;
                }
                listener.onViewPressed(view);
                return true;
            case MotionEvent.ACTION_MOVE:
                return touchedSide != NONE;
            case MotionEvent.ACTION_UP: {
                int side = touchedSide;
                if (side == NONE) {
                    return false;
                }
                touchedSide = NONE;
                listener.onViewReleased(view);
                if (sideAt(textView, event.getX()) == side) {
                    if (side == START) {
                        listener.onFocusGained(view);
                    } else {
                        listener.onFocusLost(view);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                if (touchedSide == NONE) {
                    return false;
                }
                touchedSide = NONE;
                listener.onViewReleased(view);
                return true;
            default:
                return touchedSide != NONE;
        }
    }

    /** Which drawable, if any, lies under x; the start side is the left one unless the layout runs right to left. */
    private int sideAt(TextView view, float x) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        Drawable left = rtl ? drawables[2] : drawables[0];
        Drawable right = rtl ? drawables[0] : drawables[2];
        if (left != null && x <= view.getPaddingLeft() + left.getBounds().width() + touchPadding) {
            return rtl ? END : START;
        }
        if (right != null && x >= view.getWidth() - view.getPaddingRight() - right.getBounds().width() - touchPadding) {
            return rtl ? START : END;
        }
        return NONE;
    }
}
