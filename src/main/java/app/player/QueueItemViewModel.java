package app.player;

import androidx.databinding.ObservableBoolean;

import app.viewmodel.BaseViewModel;
import app.viewmodel.PlayerViewModel2;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.MediaItem;

/**
 * One row of the queue or of the downloads: the item with its playback and download state. A tap
 * opens its article and the play icon plays it; the remove button takes it out of the queue, or
 * removes the download.
 */
public class QueueItemViewModel extends BaseViewModel {

    /** Also the row's player callbacks: a tap on the row opens the item's article. **/
    public interface QueueItemListener extends PlayerViewModel2.PlayerCallbacks {
        void onIdSelected(String id);

        void onEpisodeSelected(String id, Episode episode);

        void onMediaItemSelected(MediaItem mediaItem);

        void onMediaItemPlayed(MediaItem mediaItem);

        /** The rows share nothing. **/
        default void shareMediaItem(MediaItem item) {
        }

        /** Opening an item by id opens its article. **/
        default void onOpenRequested(String id) {
            onIdSelected(id);
        }
    }

    /** Shown in the queue, where rows can be dragged into another order. **/
    public final ObservableBoolean showDragHandle = new ObservableBoolean();
    public final PlayerViewModel2 mediaItemViewModel;
    public final DownloadItemViewModel downloadItemViewModel;

    private final AppComponent appComponent;
    private final MediaItem mediaItem;
    private final QueueItemListener listener;

    public QueueItemViewModel(AppComponent appComponent, MediaItem mediaItem, QueueItemListener listener,
                              boolean showDragHandle) {
        this.appComponent = appComponent;
        this.mediaItem = mediaItem;
        this.listener = listener;
        this.showDragHandle.set(showDragHandle);
        mediaItemViewModel = addChild(new PlayerViewModel2(appComponent, mediaItem, listener));
        downloadItemViewModel = addChild(new DownloadItemViewModel(mediaItemViewModel, true));
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public void onItemClicked() {
        listener.onMediaItemPlayed(mediaItem);
    }

    public void onRemoveClicked() {
        if (showDragHandle.get()) {
            appComponent.getMediaController().toggleInQueue(null, mediaItem);
        } else {
            appComponent.getMediaController().toggleDownload(mediaItem);
        }
    }
}
