/*
 * Shows content items from settings as a list headed by a fixed header item, with a separate
 * empty-state item reported as the progress state. On start it subscribes to the settings' content
 * items on the io scheduler and handles each emission on the ui scheduler through loadBookmarks,
 * which rebuilds the whole list. Item taps go through a wrapping listener that forwards every call
 * unchanged except onIdSelected. The subscription is handed to addDisposable as soon as it is
 * made.
 */
package nz.co.zentebex.zentebex.viewmodel;

import android.annotation.SuppressLint;

import app.util.AppSchedulers;
import app.viewmodel.EmptyViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.SelectableItem;

import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.util.ObservableArrayList;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

public class BookmarksViewModel extends EmptyViewModel {

    private final AppComponent services;
    private final ContentItemViewModel.ContentItemListener navigator;
    private final ObservableArrayList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Returned from getProgressState; only loadBookmarks changes its empty flag.
     */
    private final SelectableItem emptyState;

    public BookmarksViewModel(AppComponent services,
                              ContentItemViewModel.ContentItemListener listener) {
        this.services = services;
        this.emptyState = new SelectableItem(services, R.drawable.mynz_icon, R.string.myrnz_empty_message_bookmarks, R.string.myrnz_empty_message_description_bookmarks);
        // Wraps the given listener so that a plain id selection opens the article through
        // navigateToArticleAtIndex with the fixed argument 4. Every other method passes its
        // arguments straight through to the same listener.
        this.navigator = new ContentItemViewModel.ContentItemListener() {
            @Override
            public void navigateToSectionPage(String sectionId, String sectionTitle) {
                listener.navigateToSectionPage(sectionId, sectionTitle);
            }

            @Override
            public void onIdSelected(String id) {
                listener.navigateToArticleAtIndex(id, 4);
            }

            @Override
            public void navigateToStoryList(String sectionId, String sectionTitle) {
                listener.navigateToStoryList(sectionId, sectionTitle);
            }

            @Override
            public void onEpisodeSelected(String programmeId, Episode episode) {
                listener.onEpisodeSelected(programmeId, episode);
            }

            @Override
            public void navigateToPlayerTab(PlayerViewModel.Tab tab) {
                listener.navigateToPlayerTab(tab);
            }

            @Override
            public void navigateToPodcast(String programmeId) {
                listener.navigateToPodcast(programmeId);
            }

            @Override
            public void navigateToArticleAtIndex(String initialId, int amp) {
                listener.navigateToArticleAtIndex(initialId, amp);
            }

            @Override
            public void openPlaylist(String[] itemIds, int startIndex, int beltIndex) {
                listener.openPlaylist(itemIds, startIndex, beltIndex);
            }
        };
    }

    @SuppressLint("CheckResult")
    @Override
    public void onStart() {
        super.onStart();
        // Each emission from getContentItems replaces the list contents, so later emissions are
        // reflected without restarting the screen.
        services.getSettings()
                .getContentItems()
                .subscribeOn(AppSchedulers.io())
                .observeOn(AppSchedulers.ui())
                .doOnSubscribe(this::addDisposable)
                .subscribe(this::loadBookmarks);
        services.getAnalyticsTracker().trackScreen(AnalyticsUtil.Screen.MY_RNZ_BOOKMARKS).build();
    }

    @Override
    public List<? extends ItemViewModel> getItems() {
        return items;
    }

    /**
     * Rebuilds from scratch on every emission. It detaches the previous children first, then
     * suspends notifications while the list is cleared and refilled, and resumes with a notify
     * once all items are added.
     */
    private void loadBookmarks(List<ContentItem> bookmarks) {
        removeChildren(items);
        items.suspendNotifications();
        items.clear();
        // The header always sits at index 0, so the list is never empty even with no bookmarks.
        // emptyState, not the list size, signals emptiness.
        items.add(BookmarkListHeaderViewModel.INSTANCE);
        for (ContentItem bookmark : bookmarks) {
            items.add(addChild(ContentItemViewModel.createWithMode(services, bookmark, navigator,
                    ContentItemViewModel.DisplayMode.ARTICLE_ITEM)));
        }
        items.resumeAndNotify();
        // Example: an emission of zero items leaves only the header in the list and sets the empty
        // flag to true; one item leaves two entries and sets it to false.
        emptyState.setEmpty(bookmarks.isEmpty());
    }

    @Override
    public SelectableItem getProgressState() {
        return emptyState;
    }
}
