/*
 * Chooses a row layout for each kind of view model on the "My RNZ" screen and binds the item to
 * that row. Download and bookmark rows also get a divider flag, set only when the next row is the
 * same kind of item.
 */
package ui.myrnz;

import app.binding.BindingViewHolder;
import app.viewmodel.ItemViewModel;
import app.viewmodel.PlayerViewModel2;

import ui.ViewModelAdapter;

import java.util.Locale;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzBookmarkItemBinding;
import nz.co.zentebex.zentebex.databinding.ViewMyrnzDownloadsItemBinding;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.MyRnzDividerViewModel;
import nz.co.zentebex.zentebex.viewmodel.MyRnzEmptyBookmarksViewModel;
import nz.co.zentebex.zentebex.viewmodel.MyRnzEmptyDownloadsItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.ToggleActionViewModel;
import nz.co.zentebex.zentebex.viewmodel.ActionItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.SavedItemsViewModel;
import nz.co.zentebex.zentebex.viewmodel.SimpleActionViewModel;
import nz.co.zentebex.zentebex.viewmodel.ItemCountHeaderViewModel;

final class MyRnzItemAdapter extends ViewModelAdapter {

    /**
     * The instanceof checks run in order, so a model matching more than one listed class gets the
     * first matching layout; a model matching none throws.
     */
    @Override
    protected int resolveViewType(int position) {
        final ItemViewModel viewModel = getItem(position);
        if (viewModel instanceof ItemCountHeaderViewModel) {
            return R.layout.view_myrnz_open_queue;
        }
        if (viewModel instanceof SavedItemsViewModel) {
            return R.layout.view_myrnz_favourite;
        }
        if (viewModel instanceof ToggleActionViewModel) {
            return R.layout.view_myrnz_bookmarks_header_item;
        }
        if (viewModel instanceof MyRnzEmptyBookmarksViewModel) {
            return R.layout.view_myrnz_empty_bookmarks_item;
        }
        if (viewModel instanceof ContentItemViewModel) {
            return R.layout.view_myrnz_bookmark_item;
        }
        if (viewModel instanceof ActionItemViewModel) {
            return R.layout.view_myrnz_downloads_header_item;
        }
        if (viewModel instanceof MyRnzEmptyDownloadsItemViewModel) {
            return R.layout.view_myrnz_empty_downloads_item;
        }
        if (viewModel instanceof PlayerViewModel2) {
            return R.layout.view_myrnz_downloads_item;
        }
        if (viewModel instanceof MyRnzDividerViewModel) {
            return R.layout.view_myrnz_divider;
        }
        if (viewModel instanceof SimpleActionViewModel) {
            return R.layout.view_myrnz_settings;
        }
        throw new IllegalStateException(String.format(Locale.getDefault(), "Unknown view model '%s'", viewModel.getClass().getSimpleName()));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final ItemViewModel item = getItem(position);
        final boolean showDivider;
        // The divider only separates consecutive items of one kind. With download rows at
        // positions 3, 4 and 5 and a divider model at 6, rows 3 and 4 show a divider and row 5
        // does not.
        if (item instanceof PlayerViewModel2) {
            // The bounds check keeps the last row from reading past the end of the list.
            showDivider = position < getItemCount() - 1 &&
                getItem(position + 1) instanceof PlayerViewModel2;
            final ViewMyrnzDownloadsItemBinding binding = (ViewMyrnzDownloadsItemBinding) holder.binding;
            binding.setShowDivider(showDivider);
        } else if (item instanceof ContentItemViewModel) {
            showDivider = position < getItemCount() - 1 &&
                getItem(position + 1) instanceof ContentItemViewModel;
            final ViewMyrnzBookmarkItemBinding binding = (ViewMyrnzBookmarkItemBinding) holder.binding;
            binding.setShowDivider(showDivider);
        }
        // bind the item view model to the row's layout
        holder.binding.setVariable(13, item);
        // Applies bindings now rather than on the next frame, so a recycled row does not briefly
        // show the previous item's data.
        holder.binding.executePendingBindings();
    }
}
