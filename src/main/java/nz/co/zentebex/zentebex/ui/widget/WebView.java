/*
 * A web view that forwards each scroll position change to a single optional listener after the
 * platform has handled it.
 */
package nz.co.zentebex.zentebex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    private OnScrollListener scrollListener;

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Passes the new and previous horizontal and vertical scroll offsets through
            // unchanged.
            scrollListener.onScrollChanged2(this, l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any previous listener; passing null stops the callbacks.
     */
    public void setOnScrollListener(@SuppressWarnings("MissingNullability") OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {
        void onScrollChanged2(WebView view, int l, int t, int oldl, int oldt);
    }

}
