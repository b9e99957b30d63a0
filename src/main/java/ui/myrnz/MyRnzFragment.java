/*
 * Builds the "My RNZ" screen as a list driven by MyRnzViewModel and shown through
 * MyRnzItemAdapter. The fragment acts as the view model's Navigator. Section actions open
 * FragmentDisplayActivity hosting the bookmarks, downloads, favourites or settings fragment, and
 * content and episode navigation is forwarded to the host's MyRnzListener callbacks. The static
 * showPreviewIcons fills a row with up to five clickable thumbnails plus a "more" count.
 */
package ui.myrnz;

import app.binding.ViewBindings;
import app.viewmodel.ItemViewModel;

import app.ui.settings.SettingsFragment;

import ui.SpacingItemDecoration;
import ui.ViewModelAdapter;
import ui.list.ListFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.welveza.android.widget.TextView;

import java.util.List;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.ui.common.FragmentDisplayActivity;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.FavouriteEpisodeViewModel;
import nz.co.zentebex.zentebex.viewmodel.MyRnzViewModel;
import nz.co.zentebex.zentebex.viewmodel.PlayerViewModel;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;

public class MyRnzFragment extends ListFragment<MyRnzViewModel, MyRnzFragment.MyRnzListener>
        implements MyRnzViewModel.Navigator {

    /**
     * Fills the container with at most five icons and, when more exist, appends a count label; for
     * 8 items it shows 5 icons followed by the more_items text formatted with 3.
     */
    public static void showPreviewIcons(LinearLayout container, List<? extends ItemViewModel> list) {
        // The count label is looked up through the container's parent, so it can be reused across
        // calls; if it is absent, a new one is inflated instead.
        final View textView = ((ViewGroup) container.getParent()).findViewById(R.id.more);
        TextView totalText = null;
        if (textView == null) {
            final LayoutInflater inflater = LayoutInflater.from(container.getContext());
            totalText = (TextView) inflater.inflate(R.layout.view_more_items, container, false);
        } else {
            totalText = (TextView) textView;
        }
        // An empty list clears both the label and the icons and adds nothing.
        if (list.isEmpty()) {
            totalText.setText(null);
            container.removeAllViews();
            return;
        }
        // For 3 items, numItemsToShow is 3, the label is cleared and no count view is added.
        final int numItemsToShow = Math.min(5, list.size());
        final boolean hasMore;
        if (list.size() > numItemsToShow) {

            final String text = totalText.getResources().getString(R.string.more_items, list.size() - numItemsToShow);
            totalText.setText(text);
            hasMore = true;
        } else {
            totalText.setText(null);
            hasMore = false;
        }
        final LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Clearing the container also detaches a count label added by an earlier call, so it can
        // be added again at the end without having two parents.
        container.removeAllViews();
        for (int i = 0; i < numItemsToShow; i++) {
            final AppCompatImageView icon = (AppCompatImageView) inflater.inflate(R.layout.view_list_icon, container, false);
            final ItemViewModel item = list.get(i);
            container.addView(icon);
            // Items must be FavouriteEpisodeViewModel or ProgrammeItemViewModel; anything else
            // fails the cast in the else branch.
            if (item instanceof FavouriteEpisodeViewModel) {
                final FavouriteEpisodeViewModel favourite = (FavouriteEpisodeViewModel) item;
                ViewBindings.loadImage(icon, favourite.getImageUrl());
                icon.setContentDescription(favourite.getTitle());
            } else {
                final ProgrammeItemViewModel programmeItem = (ProgrammeItemViewModel) item;
                ViewBindings.loadImage(icon, programmeItem.getImageUrl());
                icon.setContentDescription(programmeItem.getTitle());
            }
            // The lambda captures this row's item, so each icon opens its own item.
            icon.setOnClickListener(view -> onItemClicked(item, view));
        }
        // Added after the icons so the count sits at the end of the row.
        if (hasMore) {
            container.addView(totalText);
        }
    }

    /**
     * Uses the same two-type split as showPreviewIcons; favourites open through onOpen and
     * programmes through open.
     */
    private static void onItemClicked(ItemViewModel item, View view) {
        if (item instanceof FavouriteEpisodeViewModel) {
            ((FavouriteEpisodeViewModel) item).onOpen();
        } else {
            ((ProgrammeItemViewModel) item).open();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Vertical spacing is added on top of the list set up by ListFragment, so it has to come
        // after super.onViewCreated.
        getRecyclerView().addItemDecoration(SpacingItemDecoration.vertical(
                requireContext(),
                R.dimen.activity_horizontal_margin,
                R.dimen.separator_inset_48dp
        ));
    }

    /**
     * Each section action below opens FragmentDisplayActivity with a title resource and the
     * fragment class to host, passing no arguments.
     */
    @Override
    public void onChecked() {
        // list of bookmarks
        startActivity(FragmentDisplayActivity.createIntentWithTitleResource(
            requireActivity(),
            R.string.action_bookmarks,
            BookmarkListFragment.class,
            null
        ));
    }

    @Override
    public void onTriggered() {
        // list of downloaded shows
        startActivity(FragmentDisplayActivity.createIntentWithTitleResource(
            requireActivity(),
            R.string.title_my_downloads,
            EpisodeListFragment.class,
            null
        ));
    }

    @Override
    public void onClear() {
        // list of saved shows
        startActivity(FragmentDisplayActivity.createIntentWithTitleResource(
                requireActivity(),
                R.string.title_favourites,
                ProgrammeListFragment.class,
                null
        ));
    }

    @Override
    public void onSelected() {
        // settings
        startActivity(FragmentDisplayActivity.createIntentWithTitleResource(
                requireActivity(),
                R.string.title_settings,
                SettingsFragment.class,
                null
        ));
    }

    @Override
    public void onShowAll() {
        // The analytics source is set before the switch to the player's queue tab.
        getAppComponent().getAnalyticsTracker().setSource("from my rnz");
        callbacks.navigateToPlayerTab(PlayerViewModel.Tab.QUEUE);
    }

    /**
     * Navigator and listener calls are passed through to the hosting callbacks unchanged.
     */
    @Override
    public void navigateToPlayerTab(PlayerViewModel.Tab tab) {
        callbacks.navigateToPlayerTab(tab);
    }

    /**
     * Combines the listener interfaces the view model and its items need, so one host object can
     * take every callback from this screen.
     */
    public interface MyRnzListener extends ContentItemViewModel.ContentItemListener,
                                           ProgrammeItemViewModel.ProgrammeItemListener,
                                           FavouriteEpisodeViewModel.EpisodeNavigator {

        @Override
        void navigateToPlayerTab(PlayerViewModel.Tab tab);
    }

    @Override
    protected ViewModelAdapter createAdapter() {
        return new MyRnzItemAdapter();
    }

    @Override
    public void navigateToStoryList(String storyId, String title) {
        callbacks.navigateToStoryList(storyId, title);
    }

    @Override
    public void navigateToPodcast(String podcastId) {
        callbacks.navigateToPodcast(podcastId);
    }

    @Override
    protected MyRnzViewModel createViewModel() {
        // The view model gets the fragment as its Navigator and the host callbacks separately, so
        // section actions stay in this fragment while content navigation reaches the host.
        return new MyRnzViewModel(getAppComponent(), this, callbacks);
    }

    @Override
    public void onEpisodeSelected(String podcastId, Episode episode) {
        callbacks.onEpisodeSelected(podcastId, episode);
    }
}
