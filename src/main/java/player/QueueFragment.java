/*
 * Lists the player's queue as an edit row followed by one row per queued item, and lets the user
 * reorder those items by dragging. QueueListViewModel subscribes to the media controller's queue
 * stream in onStart and rebuilds its rows on the main thread for each emission; the adapter shows
 * those rows. The ItemTouchHelper callback asks the view model whether a position may be dragged,
 * moves rows in the observable list while the drag lasts, and writes the order back to the
 * controller when the row is dropped. Row taps come back through QueueItemListener: selections go
 * on to the host callbacks, and plays go to the media controller.
 */
package player;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.player.QueueEditViewModel;
import app.player.QueueItemViewModel;
import app.ui.PlayerFragment;
import app.ui.PlaylistAdapter;
import app.util.AppSchedulers;
import app.viewmodel.EmptyViewModel;
import app.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.util.ObservableArrayList;

import ui.ViewModelAdapter;
import ui.list.ListFragment;

/**
 * The player's queue tab: the edit row, then the queued items in play order. A row plays from the
 * queue when tapped, and is dragged by its handle into another place in the order.
 */
public class QueueFragment extends ListFragment<QueueFragment.QueueListViewModel, PlayerFragment>
        implements QueueItemViewModel.QueueItemListener {

    @Override
    protected ViewModelAdapter createAdapter() {
        return new PlaylistAdapter();
    }

    @Override
    protected QueueListViewModel createViewModel() {
        // The fragment passes itself as the listener, so every queue row reports taps to the
        // methods below.
        return new QueueListViewModel(getAppComponent(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows may be dragged up or down, but the swipe directions are 0, so a row can never be
        // swiped away; this is why onSwiped is empty.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                // Only queued items move; the edit row stays on top.
                return viewModel.isQueuedItem(holder.getBindingAdapterPosition())
                        ? super.getDragDirs(recyclerView, holder) : 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // A false return stops the move. For example, with a queue of three, the edit row
                // sits at position 0, so dragging row 2 onto row 0 returns false and the list
                // keeps its order.
                return viewModel.moveItem(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }

            // clearView also runs after a drag that moved nothing. saveOrder then finds the same
            // order as the controller and writes nothing.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                super.clearView(recyclerView, holder);
                // The new order is kept once the row is let go.
                viewModel.saveOrder();
            }
        }).attachToRecyclerView(getRecyclerView());
    }

    @Override
    public void onIdSelected(String id) {
        callbacks.onIdSelected(id);
    }

    @Override
    public void onEpisodeSelected(String id, Episode episode) {
        callbacks.onEpisodeSelected(id, episode);
    }

    @Override
    public void onMediaItemSelected(MediaItem mediaItem) {
        callbacks.onMediaItemSelected(mediaItem);
    }

    /** A tapped row plays in queue mode, so playback goes on down the queue. **/
    @Override
    public void onMediaItemPlayed(MediaItem mediaItem) {
        getAppComponent().getMediaController().play(mediaItem, true);
    }

    /**
     * The queue's rows, rebuilt whenever the stored queue changes.
     */
    public static class QueueListViewModel extends EmptyViewModel {
        /**
         * The adapter reads this live list through getItems. It holds the edit row at index 0 only
         * when the queue has items, followed by one QueueItemViewModel per queued item.
         */
        private final ObservableArrayList<ItemViewModel> items = new ObservableArrayList<>();
        private final AppComponent appComponent;
        private final QueueItemViewModel.QueueItemListener listener;

        public QueueListViewModel(AppComponent appComponent, QueueItemViewModel.QueueItemListener listener) {
            this.appComponent = appComponent;
            this.listener = listener;
        }

        @Override
        public void onStart() {
            super.onStart();
            // setQueue changes the list the adapter shows, so each emission is observed on the
            // main thread. The subscription is registered through addDisposable so that the base
            // view model holds it.
            addDisposable(appComponent.getMediaController().getQueueItems()
                    .observeOn(AppSchedulers.mainThread())
                    .subscribe(this::setQueue));
        }

        private void setQueue(List<MediaItem> queue) {
            // The previous rows are removed as children before new ones are built, so a rebuild
            // replaces the old rows instead of adding to them.
            removeChildren(items);
            // The capacity fits the edit row plus one row per item. A queue of 3 gives 4 rows,
            // while an empty queue gives no rows at all, not even the edit row.
            List<ItemViewModel> rows = new ArrayList<>(queue.size() + 1);
            if (!queue.isEmpty()) {
                rows.add(new QueueEditViewModel(appComponent, queue));
            }
            for (MediaItem item : queue) {
                rows.add(new QueueItemViewModel(appComponent, item, listener, true));
            }
            // The clear and the refill happen between suspendNotifications and resumeAndNotify, so
            // observers hear of the change once, after the list already holds the new rows.
            items.suspendNotifications();
            items.clear();
            items.addAll(addChildren(rows));
            items.resumeAndNotify();
        }

        boolean isQueuedItem(int position) {
            // The bounds check covers RecyclerView.NO_POSITION (-1), which
            // getBindingAdapterPosition returns for a holder that is not bound. The instanceof
            // check excludes the edit row.
            return position >= 0 && position < items.size() && items.get(position) instanceof QueueItemViewModel;
        }

        boolean moveItem(int from, int to) {
            // Only the observable list changes here. The controller's queue stays as it was until
            // saveOrder runs at the end of the drag.
            if (!isQueuedItem(from) || !isQueuedItem(to)) return false;
            items.moveItem(from, to);
            return true;
        }

        void saveOrder() {
            // The queue is rebuilt from the rows in their current order, and the edit row is
            // skipped. It goes to the controller only when List.equals finds it differs, element
            // by element in order, from the controller's current queue.
            List<MediaItem> queue = new ArrayList<>();
            for (ItemViewModel row : items) {
                if (row instanceof QueueItemViewModel) queue.add(((QueueItemViewModel) row).getMediaItem());
            }
            if (!queue.equals(appComponent.getMediaController().getQueue())) {
                appComponent.getMediaController().setQueue(queue);
            }
        }

        @Override
        public List<? extends ItemViewModel> getItems() {
            return items;
        }
    }
}
