/*
 * List page for the latest items, backed by a HomeViewModel. Its reload method lets the pager
 * adapter refresh it from outside.
 */
package app.ui.news;

import ui.content.ContentListFragment;

import app.viewmodel.PagedListViewModel;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentViewModel;
import nz.co.zentebex.zentebex.viewmodel.HomeViewModel;

public final class ResultsFragment extends ContentListFragment<HomeViewModel, Object> {

    @Override
    protected int getHeaderHeight() {
        // Uses the same three-dimension header height as the category pages.
        return getResources().getDimensionPixelSize(R.dimen.default_vertical_margin) + getResources().getDimensionPixelSize(R.dimen.section_text_padding_bottom) + getResources().getDimensionPixelSize(R.dimen.section_text_padding_top);
    }

    @Override
    protected HomeViewModel createViewModel() {
        return new HomeViewModel(getAppComponent(), (ContentViewModel.ContentNavigator) callbacks);
    }

    public final void reload() {
        PagedListViewModel model = (HomeViewModel) viewModel;
        // When viewModel is still null, reload does nothing.
        if (model != null) {
            model.reload();
        }
    }
}
