/*
 * Builds the MyRnz page as one flat list of item view models. Starting the screen tracks it and
 * loads, and reload loads again. Loading combines bookmarks, saved programmes and episodes, and
 * downloads into one MyRnzContent through ContentCombiner. On the main thread it then rebuilds the
 * whole list: saved items, the queue count header, up to three bookmarks, the downloads and a
 * closing action, separated by dividers.
 */
package nz.co.zentebex.zentebex.viewmodel;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import app.viewmodel.EmptyViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.PlayerViewModel2;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.util.ObservableArrayList;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;
import app.util.AppSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public final class MyRnzViewModel extends EmptyViewModel {
    public static final Companion Companion = new Companion(null);
    private final AppComponent appComponent;
    /**
     * Used only for the bookmark rows. Every other child is given navigator instead.
     */
    private final ContentItemViewModel.ContentItemListener contentNavigator;
    private final Navigator navigator;
    /**
     * One instance, made in the constructor, is re-added on each rebuild, while the rows built
     * from content are recreated every time.
     */
    private final ItemCountHeaderViewModel itemCountHeader;
    private final ObservableArrayList<ItemViewModel> items = new ObservableArrayList<>();

    public interface Navigator extends ItemCountHeaderViewModel.Navigator, ToggleActionViewModel.ToggleActionListener, SimpleActionViewModel.SimpleActionListener, ActionItemViewModel.ActionItemListener, SavedItemsViewModel.SavedItemsNavigator {
    }

    @Override
    public void onStart() {
        super.onStart();
        this.appComponent.getAnalyticsTracker().trackScreen(AnalyticsUtil.Screen.MY_RNZ).build();
        load();
    }

    @Override
    public void reload() {
        super.reload();
        load();
    }

    public MyRnzViewModel(AppComponent appComponent, Navigator navigator, ContentItemViewModel.ContentItemListener contentItemListener) {
        super();
        this.appComponent = appComponent;
        this.navigator = navigator;
        this.contentNavigator = contentItemListener;
        this.itemCountHeader = new ItemCountHeaderViewModel(appComponent, navigator);
    }

    @Override
    public List<ItemViewModel> getItems() {
        return this.items;
    }

    // Combines bookmarks, saved programmes/episodes and downloads; on error the page is built from empty lists.
    private final void load() {
        // Each source falls back to an empty list on error, so one failing source does not stop
        // the other two. combineLatest emits once all three have emitted, and again whenever any
        // of them emits. The subscription's disposable is passed to addDisposable as soon as it is
        // created.
        Observable observable = Observable.combineLatest(this.appComponent.getSettings().getContentItems().onErrorReturnItem(CollectionsKt.emptyList()), this.appComponent.getSettings().getFavourites().onErrorReturnItem(CollectionsKt.emptyList()), this.appComponent.getMediaController().observeDownloads(3).onErrorReturnItem(CollectionsKt.emptyList()), ContentCombiner.INSTANCE).observeOn(AppSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                MyRnzViewModel.this.addDisposable((Disposable) o);
            }
        });
        observable.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                MyRnzViewModel.this.buildItems((MyRnzContent) o);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                MyRnzViewModel.this.buildItems(new MyRnzContent(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
            }
        });
    }

    private final void buildItems(MyRnzContent myRnzContent) {
        // Notifications are held while the list is cleared and refilled. resumeAndNotify at the
        // end then publishes the finished list in one step.
        this.items.suspendNotifications();
        this.items.clear();
        this.items.add(new SavedItemsViewModel(this.appComponent, myRnzContent.getProgrammeAndEpisodes(), this.navigator));
        this.items.add(MyRnzDividerViewModel.INSTANCE);
        this.items.add(this.itemCountHeader);
        this.items.add(MyRnzDividerViewModel.INSTANCE);
        // The toggle is told whether any bookmarks exist.
        this.items.add(new ToggleActionViewModel(this.navigator, !myRnzContent.getBookmarkedItems().isEmpty()));
        if (myRnzContent.getBookmarkedItems().isEmpty()) {
            this.items.add(MyRnzEmptyBookmarksViewModel.INSTANCE);
        } else {
            List<ContentItem> bookmarkedItems = myRnzContent.getBookmarkedItems();
            // Caps bookmark rows at three. With 5 bookmarks, indices 0 to 2 are shown; with 2,
            // indices 0 and 1 are shown.
            int min = (int) Math.min(3.0d, bookmarkedItems.size());
            for (int i = 0; i < min; i++) {
                // A failure building one bookmark row is logged and skipped, so the rest of the
                // page still builds.
                try {
                    ContentItem contentItem = bookmarkedItems.get(i);
                    AppComponent appComponent = this.appComponent;
                    ContentItemViewModel viewModel = ContentItemViewModel.create(appComponent, contentItem, this.contentNavigator);
                    // The index is the position within the bookmarks, not within items.
                    viewModel.setItemIndex(i);
                    viewModel.setSource(null);
                    this.items.add(viewModel);
                } catch (Exception e) {
                    Timber.e(e, "Failed to add bookmark " + i);
                }
            }
        }
        this.items.add(MyRnzDividerViewModel.INSTANCE);
        this.items.add(new ActionItemViewModel(this.navigator, !myRnzContent.getDownloads().isEmpty()));
        if (myRnzContent.getDownloads().isEmpty()) {
            this.items.add(MyRnzEmptyDownloadsItemViewModel.INSTANCE);
        } else {
            // Unlike bookmarks, every entry in the downloads list gets a row. An entry that fails
            // is logged and skipped.
            for (MediaItem mediaItem : myRnzContent.getDownloads()) {
                try {
                    this.items.add(new PlayerViewModel2(this.appComponent, mediaItem, null));
                } catch (Exception e2) {
                    Timber.e(e2, "Failed to add downloads item " + mediaItem);
                }
            }
        }
        this.items.add(MyRnzDividerViewModel.INSTANCE);
        this.items.add(new SimpleActionViewModel(this.navigator));
        this.items.resumeAndNotify();
        addChildren(this.items);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    static final class MyRnzContent {
        private final List<ContentItem> bookmarkedItems;
        private final List<Object> programmeAndEpisodes;
        private final List<MediaItem> downloads;

        public MyRnzContent(List<ContentItem> bookmarkedItems, List<? extends Object> programmeAndEpisodes,
                List<? extends MediaItem> downloads) {
            this.bookmarkedItems = bookmarkedItems;
            this.programmeAndEpisodes = (List<Object>) programmeAndEpisodes;
            this.downloads = (List<MediaItem>) downloads;
        }

        public final List<ContentItem> getBookmarkedItems() {
            return this.bookmarkedItems;
        }

        public final List<MediaItem> getDownloads() {
            return this.downloads;
        }

        public final List<Object> getProgrammeAndEpisodes() {
            return this.programmeAndEpisodes;
        }
    }
}
