/*
 * List fragment for any item-list view model that swaps in the swipe-to-refresh layout and colours
 * its spinner. Unlike RefreshableCallbackListFragment, it applies no header offset and no scroll
 * callbacks.
 */
package ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.ItemListViewModel;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.FragmentLceRefreshableListBinding;

public abstract class RefreshableListFragment<VM extends ItemListViewModel, CB>
        extends ListFragment<VM, CB> {

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg);
        getSwipeRefreshLayout().setColorSchemeResources(R.color.refresh_progress);
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLceRefreshableListBinding.inflate(inflater, container, false);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Overridden to read the recycler from the refreshable layout, since ListFragment casts
        // the binding to its own layout type.
        return ((FragmentLceRefreshableListBinding) binding).recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return ((FragmentLceRefreshableListBinding) binding).swipeRefreshLayout;
    }

}
