/*
 * An image button that is shown only while a linked RecyclerView with a LinearLayoutManager has
 * more items past one end, and that scrolls one item towards that end when clicked. It tracks the
 * end of the list by default, and setReverse switches it to the start. setRecyclerView moves the
 * scroll and child-attach listeners onto the new list, and visibility is recomputed from every
 * callback, from the constructor and from setReverse. The click listener is fixed at construction.
 */
package nz.co.zentebex.zentebex.ui.widget;

import util.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewMoreHandle extends AppCompatImageView {
    /**
     * Both scroll callbacks recheck visibility, so the handle follows the list as it moves.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            refreshState(RecyclerViewMoreHandle.this);
        }

        @Override
        public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
            refreshState(RecyclerViewMoreHandle.this);
        }
    };

    private final OnClickListener clickListener = this::handleClick;
    /**
     * Children being attached or detached change what is completely visible even without
     * scrolling, so these events recheck as well.
     */
    private final RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@androidx.annotation.NonNull View view) {
            refreshState(RecyclerViewMoreHandle.this);
        }

        @Override
        public void onChildViewDetachedFromWindow(@androidx.annotation.NonNull View view) {
            refreshState(RecyclerViewMoreHandle.this);
        }
    };

    private boolean reverse;
    private RecyclerView recyclerView;

    public RecyclerViewMoreHandle(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    static void refreshState(RecyclerViewMoreHandle handle) {
        handle.updateVisibility();
    }

    /**
     * Reverse shows the handle when the first completely visible item is past position 0, meaning
     * items are hidden above. Forward shows it when the last completely visible item comes before
     * the final adapter position; e.g. with 10 items and item 7 last fully shown, it is visible. A
     * missing list, adapter or linear manager, or no completely visible item (position -1), hides
     * it.
     */
    private void updateVisibility() {
        if(reverse) {
            boolean visible = false;

            if(recyclerView != null && recyclerView.getAdapter() != null) {
                if(recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if(llm != null) {
                        int firstVisible = llm.findFirstCompletelyVisibleItemPosition();

                        //noinspection ConstantConditions
                        if(firstVisible >= 0 && firstVisible >= 1) {
                            visible = true;
                        }
                    }
                }
            }

            ViewUtils.setVisible(visible, this);
        } else {
            boolean visible = false;

            if(recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                if(adapter != null) {
                    if(recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if(llm != null) {
                            int lastVisible = llm.findLastCompletelyVisibleItemPosition();

                            //noinspection ConstantConditions
                            if(lastVisible >= 0 && lastVisible < (adapter.getItemCount() - 1)) {
                                visible = true;
                            }
                        }
                    }
                }
            }

            ViewUtils.setVisible(visible, this);
        }
    }

    private void initialize() {
        // Calls super because this class's own setOnClickListener throws.
        super.setOnClickListener(clickListener);
        updateVisibility();
    }

    /**
     * Forward scrolls smoothly to the item after the last partly visible one, or, once the last
     * item is partly shown, snaps it to the top. Reverse scrolls smoothly to the item before the
     * first partly visible one, or snaps to position 0 once that is partly shown. Partly visible
     * positions are used here, unlike the completely visible ones in updateVisibility.
     */
    private void handleClick(View view) {
        if(recyclerView == null) {
            return;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if(adapter == null) {
            return;
        }

        if(!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if(llm == null) {
            return;
        }

        int lastVisible = llm.findLastVisibleItemPosition();
        int firstVisible = llm.findFirstVisibleItemPosition();
        int count = recyclerView.getAdapter().getItemCount();

        if(reverse) {
            if(firstVisible == 0) {
                llm.scrollToPositionWithOffset(0, 0);
            } else {
                recyclerView.smoothScrollToPosition(firstVisible - 1);
            }
        } else {
            if(lastVisible < (count - 1)) {
                recyclerView.smoothScrollToPosition(lastVisible + 1);
            } else if(lastVisible == (count - 1)) {
                llm.scrollToPositionWithOffset(lastVisible, 0);
            }
        }
    }

    /**
     * Throws so outside code cannot replace the built-in scroll behaviour.
     */
    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        throw new IllegalStateException("This view handles onclick itself");
    }

    /**
     * Detaches both listeners from the old list before attaching them to the new one, so only the
     * current list drives this handle; null only detaches. Visibility is not recomputed here and
     * waits for the next scroll or attach event.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        if(this.recyclerView != recyclerView) {
            if(this.recyclerView != null) {
                this.recyclerView.removeOnScrollListener(scrollListener);
                this.recyclerView.removeOnChildAttachStateChangeListener(childAttachListener);
            }

            this.recyclerView = recyclerView;

            if(this.recyclerView != null) {
                recyclerView.addOnScrollListener(scrollListener);
                recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
            }
        }
    }

    public void setReverse(boolean reverse) {
        if(this.reverse != reverse) {
            this.reverse = reverse;
            updateVisibility();
        }
    }
}
