/*
 * Base for paged content lists that puts a breaking news item at the top of the first page. Page 0
 * is fetched by zipping the first breaking news emission with the subclass's loadPage(0). Later
 * pages come from loadPage alone. onStart also takes one breaking news value and inserts or
 * removes the shared BreakingNewsViewModel in the current items. Both paths also set the item's
 * field.
 */
package nz.co.zentebex.zentebex.viewmodel;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import java.util.List;

import app.util.AppSchedulers;
import app.viewmodel.ItemViewModel;
import app.viewmodel.PagedListViewModel;
import app.viewmodel.PaginatedResult;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.BreakingNews;
import io.reactivex.rxjava3.core.Single;

public abstract class ContentViewModel extends PagedListViewModel {

    public final BreakingNewsViewModel breakingNews;
    protected final ContentNavigator navigator;

    protected ContentViewModel(AppComponent services, ContentNavigator navigator) {
        super(services);
        this.navigator = navigator;
        breakingNews = new BreakingNewsViewModel(navigator);
    }

    @Override
    protected final Single<PaginatedResult> fetchPage(int pageNum) {
        // Only the first page carries breaking news. Because it uses zip, an error from either the
        // news stream or loadPage(0) fails the page, and firstOrError fails it if the news stream
        // completes without a value.
        if (pageNum == 0) {
            return Single.zip(
                    appComponent.getRadioBroker().breakingNews().firstOrError(),
                    loadPage(0),
                    this::withBreakingNews
            );
        }
        return loadPage(pageNum);
    }

    @Override
    public void onStart() {
        super.onStart();
        // update breaking news
        addDisposable(appComponent.getRadioBroker().breakingNews()
                .take(1L)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AppSchedulers.mainThread())
                .subscribe(this::updateBreakingNews));
    }

    protected abstract Single<PaginatedResult> loadPage(int pageNum);

    /**
     * Example: with news present and a page of 10 models, the result has 11 models with the
     * breaking news item at index 0. With no news, the page's own list is reused. The field is set
     * in both cases, so absent news clears it.
     */
    private PaginatedResult withBreakingNews(Optional<BreakingNews> breakingNews,
                                             PaginatedResult models) {
        this.breakingNews.breakingNewsField.set(breakingNews.orNull());
        List<ItemViewModel> wrappedModels;
        if (breakingNews.isPresent()) {
            wrappedModels = Lists.newArrayListWithCapacity(models.getViewModels().size() + 1);
            wrappedModels.add(this.breakingNews);
            wrappedModels.addAll(models.getViewModels());
        } else {
            wrappedModels = models.getViewModels();
        }
        return PaginatedResult.createNonEmpty(wrappedModels, models.getTotalPages());
    }

    /**
     * Adds the item at index 0 only when news exists and the item is not yet in the list. Removes
     * it only when news is absent and the item is present. In the other two cases only the field
     * changes.
     */
    private void updateBreakingNews(Optional<BreakingNews> breakingNews) {
        this.breakingNews.breakingNewsField.set(breakingNews.orNull());
        int index = items.indexOf(this.breakingNews);
        if (breakingNews.isPresent() && index < 0) {
            items.add(0, this.breakingNews);
        } else if (!breakingNews.isPresent() && index >= 0) {
            items.remove(index);
        }
    }

    public interface ContentNavigator extends ContentItemViewModel.ContentItemListener,
            SectionHeaderViewModel.SectionHeaderListener {
    }
}
