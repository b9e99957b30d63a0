/*
 * Loads a list page by page from the abstract fetchPage and keeps the results in an observable
 * items list. reload fetches page 0 and replaces everything, while loadNextPage appends the next
 * page and keeps loadMoreItem as the last entry while more pages remain. currentPage and pageCount
 * are shared by both paths and decide whether another page exists. Fetched view models are
 * registered as children so they follow this view model's start and stop, and each request's
 * disposable is tied to onStop.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;

import app.player.CardViewModel;
import app.util.AppSchedulers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.util.ObservableArrayList;

import timber.log.Timber;

public abstract class PagedListViewModel extends BaseViewModel implements ItemListViewModel {

    /**
     * Acts as a sentinel row: hasLoadMoreItem finds it by identity at the end of items. It is
     * given loadNextPage when built.
     */
    public final CardViewModel loadMoreItem = new CardViewModel(this::loadNextPage);
    public final AppComponent appComponent;
    protected final ObservableArrayList<ItemViewModel> items = new ObservableArrayList<>();
    private final ObservableBoolean loadingState = new ObservableBoolean();
    private final ErrorState errorState;
    /**
     * -1 means no page is loaded yet, which keeps hasNextPage false until reload succeeds.
     */
    protected int currentPage = -1;
    protected int pageCount = 0;
    protected Disposable pendingDisposable;
    private SelectableItem progressState;
    private boolean progressLoaded;

    public PagedListViewModel(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Retrying from the error state runs a full reload.
        errorState = new ErrorState(this::reload, appComponent);
    }

    protected abstract Single<PaginatedResult> fetchPage(int pageIndex);

    boolean hasLoadMoreItem() {
        return items.size() > 0 && items.get(items.size() - 1) == loadMoreItem;
    }

    /**
     * Pages are zero-based: with pageCount 3, pages 0 and 1 return true and page 2 returns false.
     */
    public boolean hasNextPage() {
        return currentPage >= 0 && currentPage < pageCount - 1;
    }

    /**
     * Call this after initial load is done.
     * Uses the existing currentPage to determine the next one to load
     */
    public void loadNextPage() {
        if (!hasNextPage()) {
            Timber.i("No more pages to load");
            return;
        }
        // A pending request that is not disposed means a page is already loading. onStop disposes
        // it, so a later call can start again.
        if (pendingDisposable != null && !pendingDisposable.isDisposed()) {
            Timber.d("Next page loading in progressSeconds");
            return;
        }

        final int nextPage = currentPage + 1;
        fetchPage(nextPage).observeOn(AppSchedulers.mainThread()).subscribe(new SingleObserver<PaginatedResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                loadMoreItem.loading.set(true);
                errorState.setError(null);
                // Kept so the guard above can see the request in flight.
                pendingDisposable = addDisposable(d);
            }

            @Override
            public void onSuccess(PaginatedResult paginatedResult) {
                pendingDisposable = null;
                currentPage = nextPage;
                pageCount = paginatedResult.getTotalPages();

                boolean hasNextPage = hasNextPage();
                // With more pages and the sentinel present, new rows go before it. With more pages
                // and no sentinel, rows are appended and the sentinel is added. On the last page,
                // the sentinel is removed before the rows are appended.
                if (hasNextPage && hasLoadMoreItem()) {
                    items.addAll(items.size() - 1, addChildren(paginatedResult.getViewModels()));

                } else if (hasNextPage) {
                    items.addAll(addChildren(paginatedResult.getViewModels()));
                    items.add(loadMoreItem);

                } else if (hasLoadMoreItem()) {
                    items.remove(items.size() - 1);
                    items.addAll(addChildren(paginatedResult.getViewModels()));
                }

                loadMoreItem.loading.set(false);
                loadMoreItem.hasMore.set(hasNextPage);
            }

            @Override
            public void onError(Throwable e) {
                loadMoreItem.loading.set(false);
                pendingDisposable = null;
                Timber.e(e, "Error loading next page (index = %d)", nextPage);
            }
        });
    }

    protected SelectableItem createProgressState() {
        return null;
    }

    /**
     * progressLoaded lets a null result be cached too, so createProgressState runs at most once.
     */
    private SelectableItem ensureProgressState() {
        if (!progressLoaded) {
            progressState = createProgressState();
            progressLoaded = true;
        }

        return progressState;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only an empty list triggers a load, so a restart keeps the rows already shown.
        if (items.isEmpty()) {
            reload();
        }
    }

    @Override
    public void reload() {
        fetchPage(0).observeOn(AppSchedulers.mainThread()).subscribe(new SingleObserver<PaginatedResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                errorState.setError(null);
                loadingState.set(true);

                SelectableItem progress = ensureProgressState();
                if (progress != null) progress.setEmpty(false);
            }

            @Override
            public void onSuccess(PaginatedResult paginatedResult) {
                currentPage = 0;
                pageCount = paginatedResult.getTotalPages();

                boolean hasNextPage = hasNextPage();
                // Unregisters the old children, stopping them while started, before they leave
                // items.
                removeChildren(items);
                // The clear and refill sit between suspendNotifications and resumeAndNotify on the
                // observable list.
                items.suspendNotifications();
                items.clear();
                items.addAll(addChildren(paginatedResult.getViewModels()));
                if (hasNextPage) items.add(loadMoreItem);
                items.resumeAndNotify();

                loadingState.set(false);
                // An empty first page turns the hasMore flag off even if the server reports
                // further pages.
                loadMoreItem.hasMore.set(hasNextPage && !paginatedResult.isContentEmpty());

                SelectableItem progress = ensureProgressState();
                if (progress != null) progress.setEmpty(paginatedResult.isContentEmpty());
            }

            @Override
            public void onError(Throwable e) {
                // A failed first page leaves the list empty and puts the error on errorState for
                // display.
                items.clear();
                loadingState.set(false);
                errorState.setError(e);

                Timber.e(e, "Error getting first page");
            }
        });
    }

    @Override
    public ErrorState getErrorState() {
        return errorState;
    }

    @Override
    public List<? extends ItemViewModel> getItems() {
        return items;
    }

    @Override
    public ObservableBoolean getLoadingState() {
        return loadingState;
    }

    @Override
    public SelectableItem getProgressState() {
        return ensureProgressState();
    }

}
