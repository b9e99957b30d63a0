/*
 * Holds a pager of article view models built from a list of ids, tracks the current index, and
 * derives button flags, a title and per-page playback setup from the current page. The constructor
 * combines the page list and index into one shared stream of the current page; hasPrevious,
 * hasNext and the playback setup all subscribe to it before connect starts it. onArticleLoaded
 * refreshes a page, sends analytics for the first loaded article and, outside modes 1, 3 and 5,
 * appends the next article so paging can continue. Button actions act on the page at currentIndex
 * and do nothing when the index is out of range.
 */
package app.player;

import io.reactivex.rxjava3.observables.ConnectableObservable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import app.viewmodel.ConfigAwareViewModel;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.google.common.base.Optional;

import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.Preference;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.dto.ArticleDetails;
import nz.co.zentebex.zentebex.ui.util.databinding.DataBindings;
import nz.co.zentebex.zentebex.util.ObservableArrayList;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import ui.list.ForceUpdateListener;

public class ArticlePagerViewModel extends ConfigAwareViewModel {

    /**
     * Cleared after the first non-null details are tracked, so analytics fires once per pager
     * however many pages load.
     */
    private boolean firstArticle = true;
    private final int startMode;
    private final AppComponent radioBroker2;
    private final ArticleViewModel.ArticleNavigator navigator;

    public final ObservableList<ArticleViewModel> pages = new ObservableArrayList<>();
    public final ObservableInt currentIndex = new ObservableInt(0);

    public final ObservableBoolean hasPrevious = new ObservableBoolean();
    public final ObservableBoolean hasNext = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();

    public final CharSequence emptyMessage;

    public final boolean isArticle;
    public final boolean isPlaylist;

    @SuppressLint("CheckResult")
    public ArticlePagerViewModel(AppComponent appComponent, ForceUpdateListener forceUpdateListener, ArticleViewModel.ArticleNavigator navigator,
                                 int startMode, final List<String> articles, int index) {
        super(appComponent.getRadioBroker(), forceUpdateListener);

        // Stays 0 for modes without a message, which makes emptyMessage the empty string rather
        // than a resource lookup.
        int emptyStringRes = 0;
        switch (startMode) {
            case 1:
                emptyStringRes = 2131886165;
                break;
            case 3:
                emptyStringRes = 2131886166;
                break;
            case 4:
                emptyStringRes = 2131886163;
                break;
            default:
        }

        this.radioBroker2 = appComponent;
        this.navigator = navigator;
        this.startMode = startMode;
        this.emptyMessage = emptyStringRes == 0 ? "" : appComponent.getString(emptyStringRes);
        this.isArticle = startMode == 5;
        this.isPlaylist = startMode == 5;


        // Each id becomes a child page in the given order; the related flag passed to every page
        // is true only in mode 5.
        for (String article : articles) {
            pages.add(addChild(new ArticleViewModel(appComponent, navigator, article, startMode == 5)));
        }

        // Set before the streams are built, so the first combined value already uses the requested
        // index.
        currentIndex.set(index);
        // publish makes the three subscribers below share one combineLatest of the page list and
        // index instead of each starting its own.
        ConnectableObservable<Optional<ArticleViewModel>> pageStream =
                Observable.combineLatest(DataBindings.bindingForList(pages),
                        DataBindings.bindingFor(currentIndex),
                        this::currentPage)
                        .publish();
        // switchMap drops the previous page's flag stream whenever the current page changes, so
        // hasPrevious follows only the current page's readLater flag and is false when there is no
        // page; hasNext does the same with the page's favourite flag.
        pageStream.switchMap(ArticlePagerViewModel::previousEnabled)
                .subscribe(this.hasPrevious::set);
        pageStream.switchMap(ArticlePagerViewModel::nextEnabled)
                .subscribe(this.hasNext::set);

        // Only in mode 5 is title bound; for index 2 of 5 pages, pageTitle passes 3 and 5 to the
        // format string.
        if (isPlaylist) {
            Observable.combineLatest(DataBindings.bindingForList(pages),
                    DataBindings.bindingFor(currentIndex),
                    (pages, index1) -> pageTitle(appComponent, pages, index1))
                    .subscribe(this.title::set);
        }
        // distinctUntilChanged skips emissions whose Optional equals the last one, so list changes
        // that leave the same page current do not rerun the playback setup.
        pageStream.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> applyPlaybackPreference(appComponent, page));
        // connect comes last so every subscriber above is attached before the first value is
        // emitted; connecting earlier would let them miss it.
        pageStream.connect();
    }

    private Optional<ArticleViewModel> currentPage(List<ArticleViewModel> pages, ObservableInt currentIndex) {
        return currentIndex.get() >= pages.size() && currentIndex.get() >= 0 ? Optional.absent() :
                Optional.of(this.pages.get(currentIndex.get()));
    }

    private static ObservableSource<Boolean> previousEnabled(Optional<ArticleViewModel> page) {
        if (page.isPresent()) {
            return DataBindings.bindingFor(page.get().readLater)
                    .map(ObservableBoolean::get);
        }
        return Observable.just(false);
    }

    private  static ObservableSource<Boolean> nextEnabled(Optional<ArticleViewModel> page) {
        if (page.isPresent()) {
            return DataBindings.bindingFor(page.get().favourite)
                    .map(ObservableBoolean::get);
        }
        return Observable.just(false);
    }

    /**
     * Returns the empty string for an empty list or an out-of-range position; otherwise the
     * position is passed one-based alongside the page count.
     */
    private static String pageTitle(AppComponent appComponent, List<ArticleViewModel> allArticles, ObservableInt currentPosition) {
        return allArticles.isEmpty() || currentPosition.get() < 0 || currentPosition.get() >= allArticles.size() ?
                "" :
                appComponent.getString(2131886168, currentPosition.get() + 1, allArticles.size());
    }

    /**
     * Resets the new page to its first audio index and picks which guide it shows. With more than
     * one page, the first guide is chosen once and dismissed, then on a later page change the
     * second guide; after both are dismissed, or with a single page, 0 is passed and the page
     * clears hasAudio.
     */
    private void applyPlaybackPreference(final AppComponent appComponent, Optional<ArticleViewModel> vm) {
        if (vm.isPresent()) {
            vm.get().audioIndex.set(0);
            Preference preferences = appComponent.getPreferences();
            int shouldShowGuide = 0;
            if (this.pages.size() > 1 && preferences.shouldShowArticleFirstGuide()) {
                shouldShowGuide = 1;
                preferences.dismissArticleFirstGuide();
            } else if (this.pages.size() > 1 && preferences.shouldShowArticleSecondGuide()) {
                shouldShowGuide = 2;
                preferences.dismissArticleSecondGuide();
            }
            vm.get().updatePlaybackControls(shouldShowGuide);
        }
    }

    /**
     * Returns null when the list is empty or the index is out of range, which the button actions
     * treat as nothing to act on.
     */
    private ArticleViewModel currentPageViewModel() {
        final int currentPage = currentIndex.get();
        return pages.isEmpty() || currentPage < 0 || currentPage >= pages.size() ? null : this.pages.get(currentPage);
    }

    private void trackArticleView(ArticleDetails result) {
        if (firstArticle && result != null) {
            firstArticle = false;
            ContentItem article = result.getArticle();
            this.radioBroker2.getAnalyticsTracker()
                    .trackScreen(AnalyticsUtil.Screen.ARTICLE_DETAIL)
                    .withParam(AnalyticsUtil.Param.ARTICLE_TITLE, article.getTitle())
                    .withPublishDate(article.getPublishedAt())
                    .withAttribution(article.getStoryAttribution())
                    .build();
        }
    }

    /**
     * Called with a page once its content has loaded; the navigator given here is the one passed
     * to any appended page.
     */
    public void onArticleLoaded(ArticleViewModel page, ArticleViewModel.ArticleNavigator navigator) {

        page.refresh();
        trackArticleView(page.getArticleDetails());

        if (startMode != 5 &&
                startMode != 1 &&
                startMode != 3) {
            // Append the next article to the pager when the loaded page has one
            ArticleDetails details = page.getArticleDetails();
            if (details != null && details.getNextArticle() != null) {
                // Holds the page count, not the pager position; count minus one is the last page.
                int currentIndex = this.pages.size();

                // Example: with three pages, only a load of the page at index 2 appends a fourth,
                // so reloading an earlier page adds nothing.
                if (page == pages.get(currentIndex - 1)) {
                    // It's the last page we have
                    ArticleViewModel vm = new ArticleViewModel(radioBroker2, navigator, details.getNextArticle().getId(), false);
                    pages.add(addChild(vm));
                }
            }
        }
    }

    /**
     * Leaves the article screen.
     */
    public void close() {
        navigator.navigateBack();
    }

    public void readLater() {
        ArticleViewModel current = currentPageViewModel();
        if (current != null) {
            current.readLater();
        }
    }

    public void toggleFavourite() {
        ArticleViewModel current = currentPageViewModel();
        if (current != null) {
            current.toggleFavourite();
        }
    }

    public void shareCurrent() {
        ArticleViewModel vm = currentPageViewModel();
        if (vm != null) {
            vm.shareArticle();
        }
    }

    /**
     * Opens the next article of the given page through that page's own navigator; nothing happens
     * before details load or when there is no next article.
     */
    public void openCurrentTopic(ArticleViewModel vm) {
        ContentItem item = null;
        if (vm.getArticleDetails() != null) {
            item = vm.getArticleDetails().getNextArticle();
        }
        if (item != null) {
            vm.navigator.onIdSelected(item.getId());
        }
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        // Bundle.getInt returns 0 when the key is missing; setting the index feeds the page
        // stream, which reruns the playback setup if the current page changes.
        currentIndex.set(savedState.getInt("state_current_index"));
    }

    @Override
    public void onSaveState(Bundle outState) {
        super.onSaveState(outState);
        outState.putInt("state_current_index", currentIndex.get());
    }
}
