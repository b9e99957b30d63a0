/*
 * Lists the downloaded episodes as rows, one per episode. Each emission from observeDownloads,
 * subscribed in onStart and handled on the main thread, rebuilds every row. A row's tap plays its
 * episode by itself, outside the queue.
 */
package app.player;

import app.util.AppSchedulers;
import app.viewmodel.EmptyViewModel;
import app.viewmodel.ItemViewModel;

import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.util.ObservableArrayList;

/**
 * The downloaded episodes, newest list from storage, one row each; a row's tap plays it.
 */
public class EpisodeListViewModel extends EmptyViewModel {

    private final ObservableArrayList<ItemViewModel> items = new ObservableArrayList<>();
    private final AppComponent appComponent;
    private final QueueItemViewModel.QueueItemListener listener;

    public EpisodeListViewModel(AppComponent appComponent, QueueItemViewModel.QueueItemListener listener) {
        this.appComponent = appComponent;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        addDisposable(appComponent.getMediaController().observeDownloads(null)
                .observeOn(AppSchedulers.mainThread())
                .subscribe(this::setDownloads));
    }

    private void setDownloads(List<MediaItem> downloads) {
        // The old rows are detached as children before the new ones are built, so stale rows do
        // not stay attached to this view model.
        removeChildren(items);
        List<ItemViewModel> rows = new ArrayList<>(downloads.size());
        for (MediaItem item : downloads) {
            rows.add(new QueueItemViewModel(appComponent, item, listener, false));
        }
        // The clear and the addAll happen while notifications are suspended, and resumeAndNotify
        // reports the change only once the list has been fully replaced.
        items.suspendNotifications();
        items.clear();
        // addChildren attaches the new rows and returns them, and that result is what goes into
        // the list.
        items.addAll(addChildren(rows));
        items.resumeAndNotify();
    }

    /** Plays a downloaded episode on its own, outside the queue. **/
    public void onMediaItemPlayed(MediaItem mediaItem) {
        appComponent.getMediaController().play(mediaItem, false);
    }

    @Override
    public List<? extends ItemViewModel> getItems() {
        return items;
    }
}
