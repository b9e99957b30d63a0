package app.player;

import androidx.databinding.ObservableBoolean;

import app.viewmodel.ItemViewModel;

import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.MediaItem;

/**
 * The queue's edit row: download everything in the queue, or clear it.
 */
public class QueueEditViewModel implements ItemViewModel {

    /** True while some item of the queue can be downloaded. **/
    public final ObservableBoolean canDownloadAll = new ObservableBoolean();

    private final AppComponent appComponent;
    private final List<MediaItem> items;

    public QueueEditViewModel(AppComponent appComponent, List<MediaItem> items) {
        this.appComponent = appComponent;
        this.items = items;
        for (MediaItem item : items) {
            if (!item.isStation() && item.isDownloadable()) canDownloadAll.set(true);
        }
    }

    public void onPrimaryAction() {
        appComponent.getMediaController().downloadAll(items);
    }

    public void onSecondaryAction() {
        appComponent.getMediaController().clearQueuedItems();
    }
}
