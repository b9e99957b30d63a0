/*
 * Keeps five bound flags and a progress value in step with the download state of whichever item
 * the player currently holds. onStart watches the player's item field and, for each new item,
 * switches to a stream of that item's download states. Each state is then turned into flags on the
 * main thread. Clicks re-check the same canDownload rule before toggling the download.
 */
package app.player;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.util.AppSchedulers;
import app.viewmodel.BaseViewModel;
import app.viewmodel.PlayerViewModel2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.Collections;

import nz.co.zentebex.zentebex.model.DownloadState;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.ui.util.databinding.DataBindings;

/**
 * The download button of a player's item: download, downloading (with its progress), downloaded
 * or retry, following the item's download.
 */
public class DownloadItemViewModel extends BaseViewModel {

    public final ObservableBoolean showDownload = new ObservableBoolean();
    public final ObservableBoolean showDownloadButton = new ObservableBoolean();
    public final ObservableBoolean showDownloadingButton = new ObservableBoolean();
    public final ObservableBoolean showDownloadedButton = new ObservableBoolean();
    public final ObservableBoolean showDownloadRetryButton = new ObservableBoolean();
    public final ObservableInt downloadProgress = new ObservableInt();

    private final PlayerViewModel2 mediaPlayer;
    private final boolean downloadable;

    /**
     * downloadable false hides the download controls whatever the item.
     */
    public DownloadItemViewModel(PlayerViewModel2 mediaPlayer, boolean downloadable) {
        this.mediaPlayer = mediaPlayer;
        this.downloadable = downloadable;
    }

    /**
     * Stations and items that are not downloadable never show download controls, and neither does
     * a null item.
     */
    private boolean canDownload(MediaItem item) {
        return downloadable && item != null && !item.isStation() && item.isDownloadable();
    }

    private ObservableSource<DownloadState> downloadStateOf(ObservableField<MediaItem> field) {
        MediaItem item = field.get();
        // Set as a side effect each time the item changes, before any state arrives.
        showDownload.set(canDownload(item));
        if (!canDownload(item)) {
            // A single empty state still passes through updateState, so buttons left over from the
            // previous item are reset.
            return Observable.just(DownloadState.empty());
        }
        return mediaPlayer.appComponent.getMediaController()
                .observeDownloadStates(Collections.singletonList(item))
                .map(states -> states.containsKey(item.getId()) ? states.get(item.getId()) : DownloadState.empty());
    }

    private void updateState(DownloadState state) {
        // DownloadState's own codes: 1 downloading, 2 done, 3 failed, 0 none.
        int status = state.getStatus();
        // Statuses 0 to 3 each turn on exactly one of the four buttons; any other status turns all
        // four off.
        showDownloadingButton.set(status == 1);
        showDownloadedButton.set(status == 2);
        showDownloadRetryButton.set(status == 3);
        showDownloadButton.set(status == 0);
        downloadProgress.set(state.getProgress());
    }

    @Override
    public void onStart() {
        super.onStart();
        // switchMap drops the previous item's state stream when the item changes, so late states
        // of an old item cannot overwrite the new one. The subscription is handed to
        // addDisposable.
        DataBindings.bindingFor(mediaPlayer.getMediaItemField())
                .switchMap(this::downloadStateOf)
                .observeOn(AppSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(this::updateState);
    }

    /**
     * Starts the download, or removes the one there is.
     */
    public void onDownloadClicked() {
        MediaItem item = mediaPlayer.getMediaItemField().get();
        // Checked again here because the controls may be hidden, or the item may have changed
        // since the button was drawn.
        if (canDownload(item)) {
            mediaPlayer.appComponent.getMediaController().toggleDownload(item);
        }
    }
}
