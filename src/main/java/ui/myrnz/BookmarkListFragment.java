/*
 * Shows the bookmarks list. Header view models get their own header layout, and every other row
 * gets the adapter's default type resolution. The view model is built with the fragment's listener
 * callbacks.
 */
package ui.myrnz;

import app.viewmodel.ItemViewModel;

import ui.ViewModelAdapter;
import ui.fragments.ViewTypeAdapter;
import ui.list.ListFragment;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.BookmarkListHeaderViewModel;
import nz.co.zentebex.zentebex.viewmodel.BookmarksViewModel;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public class BookmarkListFragment extends ListFragment<BookmarksViewModel, ContentItemViewModel.ContentItemListener> {

    @Override
    protected ViewModelAdapter createAdapter() {
        return new ViewTypeAdapter() {
            @Override
            protected int resolveViewType(int position) {
                final ItemViewModel viewModel = getItem(position);
                // Only the header row is special-cased; all other items fall through to
                // ViewTypeAdapter's own resolution.
                if (viewModel instanceof BookmarkListHeaderViewModel) {
                    return R.layout.view_bookmark_list_header;
                }
                return super.resolveViewType(position);
            }
        };
    }

    @Override
    protected BookmarksViewModel createViewModel() {
        return new BookmarksViewModel(getAppComponent(), callbacks);
    }
}
