package app.player;

import androidx.databinding.ObservableBoolean;

import app.viewmodel.ItemViewModel;

/**
 * The "load more" row at the end of a paged list: shown while more pages remain, busy while the
 * next page loads.
 */
public class CardViewModel implements ItemViewModel {

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean hasMore = new ObservableBoolean();

    private final LoadMoreListener listener;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public CardViewModel(LoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored while a page is loading.
     */
    public void onLoadMoreClicked() {
        if (!loading.get()) {
            listener.onLoadMore();
        }
    }
}
