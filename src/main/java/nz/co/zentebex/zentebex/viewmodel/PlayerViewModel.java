/*
 * Backs the player screen. It wraps a PlayerViewModel2 child for the current media, derives
 * position and duration text from it, and tracks the selected tab. On start it subscribes twice to
 * the media controller's playback states. One subscription pushes each new current item into the
 * child and the flags. The other exits the player when a new item arrives whose auto-advance count
 * is below 1. The selected tab is saved to and restored from a Bundle. closeOnIdle lets one such
 * exit be skipped when a tab was requested at construction.
 */
package nz.co.zentebex.zentebex.viewmodel;

import radio.auto.MediaState;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.ui.LiveOnFragment;
import app.ui.NowPlayingFragment;
import player.QueueFragment;
import app.util.AppSchedulers;
import app.viewmodel.BaseViewModel;
import app.viewmodel.PlayerViewModel2;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.ui.util.databinding.DataBindings;

public class PlayerViewModel extends BaseViewModel {

    private final AppComponent services;
    private final PlayerNavigator navigator;

    public final PlayerViewModel2 mediaPlayer;
    public final ObservableBoolean hasMedia = new ObservableBoolean();
    public final ObservableField<String> positionText;
    public final ObservableField<String> durationText;
    public final ObservableBoolean isLive = new ObservableBoolean();
    public final ObservableInt selectedTab = new ObservableInt(0);

    /**
     * Cleared when a tab is requested at construction. closeIfIdle then skips one exit and sets
     * the flag back to true.
     */
    private boolean closeOnIdle = true;

    /**
     * selectedTab holds ordinals of these values, so their order decides what saved states and
     * constructor choices point to.
     */
    public enum Tab {
        LIVE(LiveOnFragment.class, R.string.stations),
        NOW_PLAYER(NowPlayingFragment.class, R.string.now_player),
        QUEUE(QueueFragment.class, R.string.queue);

        public final Class<?> screenClass;
        public final int titleRes;

        Tab(Class<?> screenClass, int titleRes) {
            this.screenClass = screenClass;
            this.titleRes = titleRes;
        }
    }

    public PlayerViewModel(AppComponent services, PlayerNavigator navigator, Tab nextTab) {
        this.navigator = navigator;
        this.services = services;
        mediaPlayer = addChild(new PlayerViewModel2(services, navigator));
        positionText = DataBindings.mapField(mediaPlayer.seekPosition, PlayerViewModel::formatPosition);
        durationText = DataBindings.mapField(mediaPlayer.getMediaItemField(), PlayerViewModel::formatDuration);
        // A requested tab wins. Otherwise NOW_PLAYER is chosen when an item is already current,
        // and tab 0 stays selected when nothing is.
        if (nextTab != null) {
            selectedTab.set(nextTab.ordinal());
            closeOnIdle = false;
        } else if (services.getMediaController().getCurrentItem() != null) {
            selectedTab.set(Tab.NOW_PLAYER.ordinal());
        }
    }

    private static String formatPosition(ObservableInt positionState) {
        // Negative positions are clamped to 0 before formatting; for example, -5 is formatted as
        // zero elapsed seconds.
        return DateUtils.formatElapsedTime(Math.max(0, positionState.get()));
    }

    private static String formatDuration(ObservableField<MediaItem> mediaItemField) {
        MediaItem mediaItem = mediaItemField.get();
        // Null when there is no current item, so the duration text becomes null instead of a time.
        return mediaItem != null ? DateUtils.formatElapsedTime(mediaItem.getDuration()) : null;
    }

    public void addToQueue() {
        MediaItem item = mediaPlayer.getMediaItemField().get();
        if (item != null) {
            services.getMediaController().toggleInQueueAtEnd(item);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onStart() {
        super.onStart();
        // Both subscriptions are handed to addDisposable. This one compares the current item of
        // successive states, so applyState runs only when that item changes.
        services.getMediaController().observePlaybackStates()
                .distinctUntilChanged(MediaState::getCurrentItem)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AppSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(this::applyState);
        // Uses MediaItem.equalOrBothNull as the comparer, so closeIfIdle sees each change of
        // current media once, including a change to or from null.
        services.getMediaController().observePlaybackStates()
                .distinctUntilChanged(PlayerViewModel::isSameMedia)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AppSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(this::closeIfIdle);
    }

    public void bookmarkCurrent() {
        MediaItem item = mediaPlayer.getMediaItemField().get();
        if (item != null) {
            // Toggles the current item's download state through the media controller. Without a
            // current item, no call is made.
            services.getMediaController().toggleDownload(item);
        }
    }

    public void closePlayer() {
        navigator.close();
    }

    private void applyState(MediaState state) {
        mediaPlayer.setMediaItem(state.getCurrentItem());
        hasMedia.set(state.getCurrentItem() != null);
        isLive.set(state.getCurrentItem() != null && state.getCurrentItem().isStation());
    }

    private static boolean isSameMedia(MediaState prev, MediaState state) {
        return MediaItem.equalOrBothNull(prev.getCurrentItem(), state.getCurrentItem());
    }

    private void closeIfIdle(MediaState state) {
        // Example: a new item arrives with an auto-advance count of 0. With closeOnIdle true the
        // player exits. With it false, because a tab was requested, the flag is reset and the next
        // such item exits. A null current item never triggers an exit.
        if (state.getCurrentItem() != null && state.getNumAutoAdvance() < 1) {
            if (closeOnIdle) {
                navigator.exitPlayer();
            } else {
                closeOnIdle = true;
            }
        }
    }

    @Override
    public void onSaveState(Bundle out) {
        super.onSaveState(out);
        // Stores the tab index under one key. Restoring reads the same key, and Bundle.getInt
        // returns 0 when the key is missing.
        out.putInt("state_current_selected", selectedTab.get());
    }

    @Override
    public void onRestoreState(Bundle state) {
        super.onRestoreState(state);
        selectedTab.set(state.getInt("state_current_selected"));
    }

    public void selectTab(int position) {
        selectedTab.set(position);
    }

    public interface PlayerNavigator extends PlayerViewModel2.PlayerCallbacks {

        void exitPlayer();

        /**
         * Closes the player.
         */
        void close();
    }
}
