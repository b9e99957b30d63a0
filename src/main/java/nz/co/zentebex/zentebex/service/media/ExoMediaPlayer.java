/*
 * Plays one MediaItem at a time for a PlaybackStateMachine by building a fresh ExoPlayer for each
 * item and relaying that player's state changes and errors back as events. loadItem releases any
 * earlier player, picks a downloaded file or the stream URL, chooses an HLS or progressive source
 * and starts playback, after which pausePlayer, restartStream and seekTo act on that player.
 * pausePlayer and seekTo do nothing while no player exists. Queue questions (next, previous, saved
 * progress, clearing) are passed through to the host's media controller. setListener must be
 * called before the player reports anything, because the listener is read only when each event
 * arrives.
 */
package nz.co.zentebex.zentebex.service.media;

import util.BindingUtil;

import network.NetworkUtil;

import events.PlayingChangedEvent;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.welveza.android.Logger;

import events.ErrorEvent;

import java.util.concurrent.TimeUnit;

import nz.co.zentebex.zentebex.RadioService;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.service.media.event.PlayerEvent;

/**
 * Media Player - simplified facade over ExoPlayer
 */
public class ExoMediaPlayer implements PlaybackStateMachine.PlayerController {

    /**
     * Current player: null before the first loadItem and after stopPlayer, and replaced on every
     * loadItem.
     */
    private ExoPlayer player;
    private final RadioService host;
    private final Context context;

    /**
     * State machine that receives player events; read at event time, so it must be set before
     * playback starts.
     */
    private PlaybackStateMachine listener;
    /**
     * Used by loadItem to find the local file of a downloaded item.
     */
    private final DownloadManager downloadManager;

    public ExoMediaPlayer(RadioService host) {
        this.host = host;
        this.context = host.getContext();
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Override
    public void clearQueue() {
        host.getMediaController().clearQueuedItems();
        // Called when the queue stops offline for want of a downloaded next item: the screens say so.
        host.getMediaController().notifyQueueStopped();
    }

    @Override
    public MediaItem getNextItem(MediaItem current) {
        return host.getMediaController().getNextItem(current.getId(), 0);
    }

    @Override
    public MediaItem getNextItemOnEnd(MediaItem current) {
        // Differs from getNextItem only in the second argument passed to the controller.
        return host.getMediaController().getNextItem(current.getId(), 2);
    }

    @Override
    public void stopPlayer() {
        // Stop, then release, then null, so that later calls see no player and the released
        // instance is never touched again.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public int getSavedPosition(String id) {
        return host.getMediaController().getSavedProgress(id);
    }

    @Override
    public void pausePlayer() {
        if (player != null) {
            // Keeps the player and its buffer, so restartStream can continue from the same point.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void restartStream() {
        // Expects loadItem to have created a player.
        BindingUtil.requireNonNull(player).setPlayWhenReady(true);
    }

    @Override
    public boolean isShuffleOn() {
        return NetworkUtil.isOnline(context);
    }

    @Override
    public MediaItem getPreviousItem(MediaItem mediaItem) {
        return host.getMediaController().getPreviousItem(mediaItem.getId());
    }

    @Override
    public void seekTo(long toSeconds) {
        // A seek before any item is loaded is dropped.
        if (player == null) {
            return;
        }
        BindingUtil.requireNonNull(player).seekTo(toSeconds);
    }

    @Override
    public void loadItem(MediaItem mediaItem) {
        // Releases the previous player so only one ExoPlayer is alive at a time.
        stopPlayer();
        // Buffer memory is handed out in 65536-byte segments and trimmed when the load control
        // resets.
        DefaultAllocator allocator = new DefaultAllocator(/* trimOnReset= */ true, 65536);
        // Arguments are min buffer 10000 ms, max buffer 60000 ms, and 10000 ms buffered before
        // playback starts and again before it resumes after a rebuffer.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(allocator)
                .setBufferDurationsMs((int) TimeUnit.SECONDS.toMillis(10), (int) TimeUnit.MINUTES.toMillis(1), (int) TimeUnit.SECONDS.toMillis(10), (int) TimeUnit.SECONDS.toMillis(10))
                .build();

        // Adaptive selection waits 3000 ms before raising quality, 25000 ms for lowering it and
        // for retaining buffer after a discard, and uses 70% of the measured bandwidth.
        this.player = new ExoPlayer.Builder(context)
                .setRenderersFactory(new DefaultRenderersFactory(context))
                .setTrackSelector(new DefaultTrackSelector(context, new AdaptiveTrackSelection.Factory(3000, 25000, 25000, 0.7f)))
                .setLoadControl(loadControl)
                .build();

        Uri uri = null;
        // Stations always stream. Other items use the downloaded file when DownloadManager returns
        // one for their download id.
        if (!mediaItem.isStation() && mediaItem.getDownloadId() != null) {
            uri = downloadManager.getUriForDownloadedFile(mediaItem.getDownloadId());
        }
        // A missing or empty download Uri falls back to the stream URL.
        if ((uri == null) || Uri.EMPTY.equals(uri)) {
            uri = Uri.parse(mediaItem.getStreamUrl());
        }

        Logger.d("Creating and preparing player for %s, streamUrl = %s", mediaItem, uri);

        BaseMediaSource source;
        // The source type follows the stream URL even when uri points at a downloaded file, so an
        // item whose stream URL contains "m3u8" is always read as HLS.
        if (mediaItem.getStreamUrl().contains("m3u8")) {
            source = new HlsMediaSource.Factory(new DefaultHlsDataSourceFactory(host.getDataSourceFactory()))
                    .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
        } else {
            source = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context, context.getPackageName()))
                    .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
        }

        // Prepared before the listener is attached; the listener is added inside the same call.
        player.prepare(source);

        player.addListener(new Player.Listener() {
            @Override
            @SuppressLint("SwitchIntDef")
            public void onPlayerStateChanged(boolean isPlaying, int state) {
                // BUFFERING, READY and ENDED map to state machine events; IDLE is ignored.
                switch (state) {
                    case Player.STATE_BUFFERING:
                        getListener(ExoMediaPlayer.this).post(PlayerEvent.BUFFER_STARTED);
                        break;

                    case Player.STATE_READY:
                        // Reports the flag from the callback together with the position at the
                        // moment READY is reached.
                        getListener(ExoMediaPlayer.this).post(new PlayingChangedEvent(isPlaying, getPlayer(ExoMediaPlayer.this).getCurrentPosition()));
                        break;

                    case Player.STATE_ENDED:
                        getListener(ExoMediaPlayer.this).post(PlayerEvent.PLAYBACK_ENDED);
                        break;
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Logger.error(error, "onPlayerError");
                // Every playback error reaches the state machine as an ErrorEvent after logging.
                getListener(ExoMediaPlayer.this).post(new ErrorEvent(error));
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Logger.i("onTimelineChanged: %s", stringOf(timeline));
            }

            @Override
            public void onTracksChanged(Tracks trackGroups) {
                Logger.i("onTracksChanged");
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Logger.trace("onPositionDiscontinuity, reason: %s", reason);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Logger.i("onPlaybackParametersChanged: %s", playbackParameters);
            }
        });

        // Playback begins as soon as the player reaches READY.
        player.setPlayWhenReady(true);
    }

    private static String stringOf(Object target) {
        return nullSafeString(target);
    }

    private static String nullSafeString(Object target) {
        // Lets log lines print "null" instead of failing on a null target.
        return target == null ? "null" : target.toString();
    }

    /**
     * Static accessors used by the anonymous listener to read the current fields at event time.
     */
    private static Player getPlayer(ExoMediaPlayer player) {
        return player.player;
    }

    private static PlaybackStateMachine getListener(ExoMediaPlayer player) {
        return player.listener;
    }

    /**
     * Must be called before loadItem for events to be delivered.
     */
    public void setListener(PlaybackStateMachine stateMachine) {
        this.listener = stateMachine;
    }
}
