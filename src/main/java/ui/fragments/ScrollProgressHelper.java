/*
 * On every scroll event, reports to a listener how far a RecyclerView's first row has scrolled off
 * the top, as a value from 0 to 100. Each new scroll listener is tracked on the RecyclerView under
 * the recyclerview_scroll_listener id. The listener previously tracked there is removed before the
 * new one is added, so repeated calls do not stack listeners.
 */
package ui.fragments;

import databinding.ListenerTracker;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import nz.co.zentebex.zentebex.R;

public class ScrollProgressHelper {

    public interface OnScrollProgressListener {
        void onScrollProgress(int scrollProgressY);
    }

    public static void attachScrollListener(RecyclerView recyclerView, OnScrollProgressListener listener) {
        // A null listener returns without touching the RecyclerView, and any earlier tracked
        // listener stays attached.
        if (listener == null) {
            return;
        }
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // With any other layout manager, no progress is reported at all.
                if (layoutManager instanceof LinearLayoutManager) {
                    // 0..100: how far the first item has scrolled out of view
                    int progress = 0;
                    // An empty list reports 0.
                    if (recyclerView.getChildCount() != 0) {
                        if (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                            // requireNonNull throws if position 0 is reported visible but no view
                            // holder is found for it.
                            View view = Objects.requireNonNull(recyclerView.findViewHolderForAdapterPosition(0)).itemView;
                            // Example: top -30 and height 120 give 30*100/120 = 25, truncated by
                            // integer division. A positive top would give a negative value, which
                            // is clamped to 0.
                            progress = Math.max(0,
                                    Math.min(100, -view.getTop() * 100 / view.getHeight())
                            );
                        } else {
                            // Once row 0 is off screen, the first row counts as fully scrolled
                            // away.
                            progress = 100;
                        }
                    }
                    listener.onScrollProgress(progress);
                }
            }

        };
        RecyclerView.OnScrollListener oldListener = ListenerTracker.trackListener(recyclerView, onScrollListener, R.id.recyclerview_scroll_listener);
        if (oldListener != null) {
            recyclerView.removeOnScrollListener(oldListener);
        }
        recyclerView.addOnScrollListener(onScrollListener);
    }
}
