package ui.content;

import adapters.ContentAdapter;

import app.viewmodel.PagedListViewModel;

import ui.ViewModelAdapter;
import ui.list.RefreshableCallbackListFragment;
import ui.list.ScrollAwareListFragment;

/**
 * A pull-to-refresh list of content rows (articles, section headers, belts, breaking news) inside
 * the news pager. Scroll and refresh state go to the parent through ScrollAwareListFragment.
 * @param <VM> The paged view model that loads the rows.
 * @param <CB> The type the subclass casts its callbacks to.
 */
public abstract class ContentListFragment<VM extends PagedListViewModel, CB>
        extends RefreshableCallbackListFragment<VM, ScrollAwareListFragment.Callbacks> {

    @Override
    protected ViewModelAdapter createAdapter() {
        return new ContentAdapter();
    }

    /** Pulling the list down reloads the first page. **/
    protected void setupList() {
        getSwipeRefreshLayout().setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        getSwipeRefreshLayout().setRefreshing(false);
        viewModel.reload();
    }
}
