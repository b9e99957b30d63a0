/*
 * Tells its host whether pull-to-refresh may start. Refresh is enabled when the list shows no
 * rows, or when its first row is adapter position 0 and still sits at least half a header height
 * from the top. The check runs on start and resume while the fragment's menu is visible, and after
 * every scroll, when the scroll distance is also passed to the host. The fragment also takes a
 * shared view pool from the host and adds spacing that reserves room for a header.
 */
package ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PagedListViewModel;

import nz.co.zentebex.zentebex.R;

import ui.HeaderSpacingDecoration;
import ui.SpacingItemDecoration;

public abstract class ScrollAwareListFragment<VM extends PagedListViewModel, CB extends ScrollAwareListFragment.Callbacks>
        extends ListFragment<VM, CB> {

    public interface Callbacks {
        void setRefreshEnabled(Fragment sender, boolean isEnabled);
        RecyclerView.RecycledViewPool getRecycledViewPool();
        void onScrolledBy(Fragment sender, int dy);
    }

    private void checkScrollTop() {
        RecyclerView recyclerView = getRecyclerView();

        // A missing adapter, no items or no laid-out rows all count as being at the top.
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() < 1 || recyclerView.getChildCount() < 1) {
            callbacks.setRefreshEnabled(this, true);
            return;
        }

        View child = recyclerView.getChildAt(0);
        RecyclerView.ViewHolder firstItem = recyclerView.getChildViewHolder(child);
        // Example with a header height of 200: a first row at adapter position 0 with top 120
        // passes (120 >= 100). A top of 80, or any later first row, does not pass.
        callbacks.setRefreshEnabled(
                this,
                firstItem == null ||
                        (firstItem.getBindingAdapterPosition() == 0 && firstItem.itemView.getTop() >= getHeaderHeight() / 2));
    }

    protected abstract int getHeaderHeight();

    @Override
    public void onStart() {
        super.onStart();
        if (isMenuVisible())
            checkScrollTop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        int headerHeight = getHeaderHeight();

        final RecyclerView recyclerView = getRecyclerView();
        // The host supplies the pool, so lists that share it can reuse each other's row views.
        recyclerView.setRecycledViewPool(callbacks.getRecycledViewPool());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onListScrolled(ScrollAwareListFragment.this);
                callbacks.onScrolledBy(ScrollAwareListFragment.this, dy);
            }
        });

        recyclerView.addItemDecoration(new HeaderSpacingDecoration());
        recyclerView.addItemDecoration(SpacingItemDecoration.verticalPixels(headerHeight, getResources().getDimensionPixelSize(R.dimen.space_medium)));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isMenuVisible())
            checkScrollTop();
    }

    static void onListScrolled(ScrollAwareListFragment fragment) {
        fragment.checkScrollTop();
    }
}
