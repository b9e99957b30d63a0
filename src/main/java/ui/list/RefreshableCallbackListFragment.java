/*
 * Scroll-aware list fragment whose layout wraps the list in a swipe-to-refresh view. The refresh
 * spinner is moved down by half the header height and given the app's progress colours.
 */
package ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.PagedListViewModel;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.FragmentLceRefreshableListBinding;

public abstract class RefreshableCallbackListFragment<VM extends PagedListViewModel, CB extends ScrollAwareListFragment.Callbacks>
        extends ScrollAwareListFragment<VM, CB> {

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        int headerHeight = getHeaderHeight();
        // Both ends move by the same amount. For example, a header of 200 with stock start s and
        // end e gives start 100 and end e + 100 - s, so both shift by 100 - s and the travel
        // distance stays e - s.
        getSwipeRefreshLayout().setProgressViewOffset(true, headerHeight / 2, getSwipeRefreshLayout().getProgressViewEndOffset() + (headerHeight / 2) - getSwipeRefreshLayout().getProgressViewStartOffset());

        getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg);
        getSwipeRefreshLayout().setColorSchemeResources(R.color.refresh_progress);
    }

    @Override
    protected ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLceRefreshableListBinding.inflate(inflater, container, false);
    }

    /**
     * Overridden because the refreshable layout replaces the binding type that ListFragment casts
     * to.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        return ((FragmentLceRefreshableListBinding) binding).recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return ((FragmentLceRefreshableListBinding) binding).swipeRefreshLayout;
    }

}
