/*
 * Exposes one media item to the player UI as bindable fields and labels, and turns UI actions into
 * media controller and callback calls. mediaItemField is the shared state: the playable and link
 * flags derive from it. onStart subscribes to it for playlist membership, playback state and
 * progress, switching streams when the item changes. A seeking flag splits the seek bar: while it
 * is set, controller progress and controller seeks are held back, and releasing it sends the last
 * position. Each of the three subscriptions ends at onStop through addDisposable.
 */
package app.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.util.AppSchedulers;
import app.util.TimeFormatter;

import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.service.media.PlaybackState;
import nz.co.zentebex.zentebex.ui.util.databinding.DataBindings;

import org.threeten.bp.ZonedDateTime;

import com.google.common.base.Preconditions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import text.StringUtils;

import timber.log.Timber;

public class PlayerViewModel2 extends BaseViewModel {

    public final ObservableBoolean inPlaylist = new ObservableBoolean();
    public final ObservableField<PlaybackState> playbackState = new ObservableField<>(PlaybackState.NONE);
    public final ObservableInt seekPosition = new ObservableInt();
    /**
     * These three flags are derived from mediaItemField in the constructor.
     */
    public final ObservableBoolean playable;
    public final ObservableBoolean hasPrimaryLink;
    public final ObservableBoolean hasSecondaryLink;
    public final AppComponent appComponent;

    private final PlayerCallbacks callbacks;
    private final ObservableField<MediaItem> mediaItemField = new ObservableField<>();

    /**
     * Passed to the controller by playItem; false until setAutoPlay changes it.
     */
    private boolean autoPlay;
    /**
     * True while the user drags the seek bar; see setSeeking.
     */
    private boolean seeking;

    public PlayerViewModel2(AppComponent appComponent, PlayerCallbacks callbacks) {
        this.appComponent = appComponent;
        this.callbacks = callbacks;

        playable = DataBindings.toBooleanField(mediaItemField, PlayerViewModel2::isPlayableItem);
        hasPrimaryLink = DataBindings.toBooleanField(mediaItemField, PlayerViewModel2::hasPrimaryLinkOf);
        hasSecondaryLink = DataBindings.toBooleanField(mediaItemField, PlayerViewModel2::hasSecondaryLinkOf);
    }

    public PlayerViewModel2(AppComponent appComponent, MediaItem mediaItem, PlayerCallbacks callbacks) {
        this(appComponent, callbacks);
        // This constructor rejects a null item, whereas setMediaItem has no such check.
        mediaItemField.set(Preconditions.checkNotNull(mediaItem));
    }

    private static boolean isPlayableItem(@Nullable MediaItem item) {
        // Stations count as not playable, as does a missing item.
        return item != null && !item.isStation();
    }

    private static boolean hasPrimaryLinkOf(@Nullable MediaItem item) {
        return item != null && StringUtils.isNotEmpty(item.getArticleId());
    }

    private static boolean hasSecondaryLinkOf(@Nullable MediaItem item) {
        return item != null && StringUtils.isNotEmpty(item.getProgrammeId());
    }

    /**
     * Returns true only when an item is set and indexOfItem finds it in the queue at index zero or
     * above.
     */
    private static Boolean isInPlaylist(List<MediaItem> playlist, ObservableField<MediaItem> mediaField) {
        MediaItem mediaItem = mediaField.get();
        return mediaItem != null && MediaItem.indexOfItem(playlist, mediaItem) >= 0;
    }

    private ObservableSource<PlaybackState> getPlaybackStateSource(ObservableField<MediaItem> mediaField) {
        MediaItem mediaItem = mediaField.get();

        // With no item, the stream emits NONE once, and switchMap drops the previous item's
        // playback updates.
        return mediaItem == null ?
                Observable.just(PlaybackState.NONE) :
                appComponent.getMediaController().observePlaybackState(mediaItem.getId());
    }

    private ObservableSource<Integer> getSeekPositionSource(ObservableField<MediaItem> mediaField) {
        MediaItem mediaItem = mediaField.get();

        // With no item, the stream emits -1 once instead of controller progress.
        return mediaItem == null ?
                Observable.just(-1) :
                appComponent.getMediaController().observeProgress(mediaItem);
    }

    private void updateSeekPosition(Integer position) {
        // Controller progress is ignored while dragging, so the thumb stays where the user holds
        // it.
        if (!seeking) seekPosition.set(position);
    }

    public boolean isScheduled() {
        MediaItem item = mediaItemField.get();

        if (item == null) {
            return false;
        }

        ZonedDateTime dateTime = item.getBroadcastDate();

        if (dateTime == null) {
            return false;
        }

        // True when TimeFormatter.isSameDay reports the broadcast date and now as different days,
        // earlier or later; false without an item or a date.
        return !TimeFormatter.isSameDay(dateTime, ZonedDateTime.now());
    }

    public final CharSequence getDateLabel() {
        MediaItem item = mediaItemField.get();

        if (item == null) {
            return "";
        }

        ZonedDateTime dateTime = item.getBroadcastDate();

        if (dateTime == null) {
            return "";
        }

        return TimeFormatter.formatTime(dateTime);
    }

    public final CharSequence getRelativeDateLabel() {
        MediaItem item = mediaItemField.get();

        if (item == null) {
            return "";
        }

        ZonedDateTime dateTime = item.getBroadcastDate();

        if (dateTime == null) {
            return "";
        }

        // Other days get a date label from formatDateLower; same-day dates get a label relative to
        // now.
        if (isScheduled()) {
            return TimeFormatter.formatDateLower(dateTime);
        }

        return TimeFormatter.formatRelativeTime(dateTime, ZonedDateTime.now());
    }

    @Nullable
    public CharSequence getDurationLabel() {
        MediaItem item = mediaItemField.get();
        // Unlike getSubtitleLabel, which falls back to an empty string, this returns null without
        // an item.
        if (item == null) return null;
        return TimeFormatter.formatDuration(item.getDuration());
    }

    public CharSequence getSubtitleLabel() {
        MediaItem item = mediaItemField.get();
        return item != null ? TimeFormatter.formatDurationText(item.getDuration()) : "";
    }

    public ObservableField<MediaItem> getMediaItemField() {
        return mediaItemField;
    }

    /**
     * Opens the item's article by its id. Does nothing without callbacks, an item or an article id.
     */
    public void onPlayClicked() {
        MediaItem mediaItem = mediaItemField.get();

        if (callbacks != null) {
            if (mediaItem != null) {
                String articleId = mediaItem.getArticleId();

                if (articleId != null) {
                    callbacks.onIdSelected(articleId);
                }
            }
        }
    }

    public void onOpenClicked() {
        MediaItem mediaItem = mediaItemField.get();

        if (callbacks != null) {
            if (mediaItem != null) {
                // Opening goes through onEpisodeSelected with the programme id and no episode.
                String programmeId = mediaItem.getProgrammeId();

                if (programmeId != null) {
                    callbacks.onEpisodeSelected(programmeId, null);
                }
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onStart() {
        // super.onStart sets started first; otherwise addDisposable would dispose each
        // subscription made below at once.
        super.onStart();

        // Track whether the current item is in the playlist
        Observable.combineLatest(appComponent.getMediaController().getQueueItems(),
                        DataBindings.bindingFor(mediaItemField),
                        PlayerViewModel2::isInPlaylist)
                .doOnSubscribe(this::addDisposable)
                .subscribe(inPlaylist::set);

        // switchMap follows only the current item's playback state, delivered on the main thread.
        DataBindings.bindingFor(mediaItemField)
                .switchMap(this::getPlaybackStateSource)
                .observeOn(AppSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(playbackState::set);

        // Progress goes through updateSeekPosition, so a drag in progress is not overwritten.
        DataBindings.bindingFor(mediaItemField)
                .switchMap(this::getSeekPositionSource)
                .doOnSubscribe(this::addDisposable)
                .subscribe(this::updateSeekPosition);
    }

    public void togglePlayback() {
        // Delegates to playItem without reading playbackState.
        playItem();
    }

    public void playItem() {
        MediaItem mediaItem = mediaItemField.get();

        if (mediaItem != null) {
            appComponent.getMediaController().play(mediaItem, autoPlay);
        }
    }

    public void addToPlaylist() {
        MediaItem mediaItem = mediaItemField.get();

        if (mediaItem != null) {
            appComponent.getMediaController().toggleInQueueAtEnd(mediaItem);
        }
    }

    public void onShareClicked() {
        MediaItem mediaItem = mediaItemField.get();

        if (callbacks != null) {
            if (mediaItem != null) {
                callbacks.shareMediaItem(mediaItem);
            }
        }
    }

    public void seekTo(int newValue) {
        MediaItem mediaItem = mediaItemField.get();

        if (mediaItem == null) {
            Timber.w("No mediaItem available for seeking");
            return;
        }

        // With an item set, the local position always updates; the controller only hears about it
        // when not dragging.
        seekPosition.set(newValue);

        if (!seeking) {
            appComponent.getMediaController().seekTo(mediaItem, newValue);
        }
    }

    public void setSeeking(boolean seeking) {
        MediaItem mediaItem = mediaItemField.get();

        // Without an item, the seeking flag stays unchanged.
        if (mediaItem == null) {
            Timber.w("No mediaItem available for seeking");
            return;
        }

        // Repeated calls with the same value do nothing, so only a real release triggers a seek.
        if (this.seeking != seeking) {
            this.seeking = seeking;

            // we just released, apply the seek position
            if (!seeking) {
                // Example: dragging to 120 sets seekPosition to 120 with no controller call;
                // releasing calls seekTo(120), which now reaches the controller.
                seekTo(seekPosition.get());
            }
        }
    }

    public void setMediaItem(MediaItem mediaItem) {
        // Accepts null; the derived flags and the stream mappers then treat it as no item.
        this.mediaItemField.set(mediaItem);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Callbacks for navigation and sharing; each call site above checks callbacks for null first.
     */
    public interface PlayerCallbacks {

        void onIdSelected(@NonNull String id);

        void onEpisodeSelected(@NonNull String programmeId, @Nullable Episode episode);

        void shareMediaItem(@NonNull MediaItem item);

        void onOpenRequested(@NonNull String id);

    }
}
