/*
 * Keeps an Android media session and a foreground playback notification in step with the playback
 * state machine. The constructor registers a silent, low-importance channel and subscribes three
 * pipelines to the state stream. The first rebuilds the notification whenever the item or playback
 * state changes: it combines the state with artwork and the queue, then posts the notification on
 * the main thread. The second pushes a PlaybackStateCompat to the session, and the third turns the
 * session on or off. Artwork is loaded on the io scheduler and kept in a small cache, and
 * dispose() ends all three pipelines.
 */
package nz.co.zentebex.zentebex.service.media;

import text.StringUtils;

import radio.auto.MediaState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.base.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import com.welveza.android.Logger;

import android.util.LruCache;

import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.ui.home.HomeActivity;

class PlaybackNotifier {
    final AppComponent radio;
    /**
     * Android LruCache counts each entry as size 1 by default, so this holds at most five bitmaps,
     * keyed by image URL or the launcher key.
     */
    final LruCache<String, Bitmap> bitmapCache = new LruCache<>(5);
    final CompositeDisposable subscriptions = new CompositeDisposable();

    final Service service;
    final String channelId;

    final MediaSessionCompat session;

    /**
     * Starts at true so the first combineLatest can emit as soon as a notification state arrives.
     * Each later onNext makes combineLatest re-emit the latest notification state, which posts the
     * notification again. The Boolean value itself is ignored by passThroughState.
     */
    final BehaviorSubject<Boolean> foregroundRelay = BehaviorSubject.createDefault(true);

    public PlaybackNotifier(MediaSessionCompat session, Service service, AppComponent radio) {
        this.radio = radio;
        this.session = session;
        this.service = service;

        // Create notification channel
        final NotificationChannel notificationChannel = new NotificationChannel(
                "playback_control",
                radio.getString(R.string.label_channel_playback_control),
                NotificationManager.IMPORTANCE_LOW
        );
        // No badge and no sound, so frequent updates to the playback notification do not alert the
        // user.
        notificationChannel.setShowBadge(false);
        notificationChannel.setSound(null, null);
        final NotificationManager notificationManager = (NotificationManager) radio.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
        // Read back from the channel so buildNotification's builder uses exactly the id that was
        // registered.
        channelId = notificationChannel.getId();

        // Listening to the important state updates to build the fully formed notification
        subscriptions.add(Observable.combineLatest(
                radio.getPlaybackStateMachine().stateStream()
                        .distinctUntilChanged(PlaybackNotifier::isSameItemAndState)
                        .switchMap(state -> buildArtworkState(radio, state))
                        .distinctUntilChanged(),
                foregroundRelay,
                PlaybackNotifier::passThroughState
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notificationState -> updateForeground(service, session, notificationState))
        );

        // Updating session playback state when it actually changes
        subscriptions.add(radio.getPlaybackStateMachine().stateStream()
                .distinctUntilChanged(MediaState::getPlaybackState)
                .subscribe(playbackState -> updatePlaybackState(session, playbackState))
        );

        // Update session active state
        final EnumSet<PlaybackState> playingStates = EnumSet.of(PlaybackState.PLAYING, PlaybackState.BUFFERING,
                PlaybackState.PAUSED, PlaybackState.STOPPED, PlaybackState.ERROR);
        // The session is marked active only while the playback state is in playingStates, so
        // states outside it, such as NONE, make it inactive. Comparing only set membership means
        // setActive is called only when the state crosses the boundary. For example, PLAYING to
        // PAUSED makes no call, but PAUSED to NONE sets the session inactive.
        subscriptions.add(radio.getPlaybackStateMachine().stateStream()
                .distinctUntilChanged((a, b) -> isSamePlayingness(playingStates, a, b))
                .subscribe(state -> setSessionActive(session, playingStates, state))
        );
    }

    /**
     * Ends all three state-stream subscriptions and any artwork load still running inside the
     * notification pipeline.
     */
    public void dispose() {
        subscriptions.dispose();
    }

    /**
     * Used by the notification pipeline so that position-only updates do not rebuild the
     * notification or restart artwork loading. Items are compared with equals and playback states
     * by identity.
     */
    private static boolean isSameItemAndState(MediaState a, MediaState b) {
        return Objects.equals(a.getCurrentItem(), b.getCurrentItem())
                && a.getPlaybackState() == b.getPlaybackState();
    }

    private static NotificationState createNotificationState(
            MediaState state,
            com.google.common.base.Optional<Bitmap> bitmap,
            List<MediaItem> queue) {
        // An absent Optional becomes a null artwork, which buildNotification treats as "no large
        // icon".
        return new NotificationState(state, bitmap.orNull(), queue);
    }

    /**
     * Called from switchMap, so a newer item or state unsubscribes this combination and abandons
     * its artwork load. The artwork source emits absent first, so the notification appears at once
     * without artwork and is rebuilt when the bitmap arrives. A new queue list also produces a new
     * notification state.
     */
    private ObservableSource<NotificationState> buildArtworkState(AppComponent radio, MediaState state) {
        return Observable.combineLatest(
                loadArtworkAsync(state.getCurrentItem()),
                radio.getQueueManager().getQueueItems(),
                (bitmap, items) -> createNotificationState(state, bitmap, items)
        );
    }

    private static boolean isSamePlayingness(EnumSet<PlaybackState> states, MediaState a, MediaState b) {
        // True when both states are in the set or both are outside it, which makes
        // distinctUntilChanged skip moves within the same side.
        return states.contains(a.getPlaybackState()) == states.contains(b.getPlaybackState());
    }

    /**
     * Only the notification state is kept, so the relay serves purely as a trigger for
     * re-emission.
     */
    private static NotificationState passThroughState(NotificationState notificationState, Boolean notification) {
        return notificationState;
    }

    /**
     * Actions are added in a fixed order: an optional previous action, one play/pause-style
     * action, an optional next action, and stop. lastIndex counts them as they are added. For an
     * on-demand item in the middle of a queue while playing, that is prev, pause, next and stop,
     * so lastIndex is 4 and the compact view gets [0, 1, 2, 3].
     */
    private Notification buildNotification(NotificationState notificationState) {
        final Context context = radio.getContext();
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        final androidx.media.app.NotificationCompat.MediaStyle style =
                new androidx.media.app.NotificationCompat.MediaStyle();

        final MediaItem currentItem = notificationState.playerState.getCurrentItem();
        // updateForeground calls this only after checking for a current item, so this guards
        // direct misuse.
        if (currentItem == null) {
            // A notification is only built while there is a current item
            throw new IllegalStateException("buildNotification: No current item!");
        }

        final Intent activityIntent = new Intent(context, HomeActivity.class);
        activityIntent.putExtra("open_player", true);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FLAG_UPDATE_CURRENT replaces the extras of an existing intent with the same request
        // code. FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
        final PendingIntent contentIntent = PendingIntent.getActivity(
                context, 30, activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        int lastIndex = 0; // number of actions added so far
        builder
                .setSmallIcon(R.drawable.ic_status_icon)
                .setContentTitle(currentItem.getSource())
                .setContentText(currentItem.getTitle())
                .setShowWhen(false)
                .setContentIntent(contentIntent);

        // The previous action is shown only for an on-demand item played from a queue whose index
        // is above 0. The first queue entry (index 0) gets no previous action.
        if (!currentItem.isStation()
                && notificationState.playerState.isPlayingQueue()
                && MediaItem.indexOfItem(notificationState.queue, currentItem) > 0) {
            builder.addAction(R.drawable.ic_skip_previous,
                    radio.getString(R.string.text_notification_skip_to_prev),
                    MediaNotificationReceiver.buildPendingIntent(context, "prev"));
            lastIndex = 1;
        }

        // BUFFERING has no break and falls into PLAYING. It therefore shows the buffering text and
        // an indeterminate progress bar, and it also receives the pause action and its count.
        switch (notificationState.playerState.getPlaybackState()) {
            case BUFFERING:
                builder.setContentText(radio.getString(R.string.text_metadata_buffering));
                builder.setProgress(100, 0, true);
            case PLAYING:
                builder.addAction(R.drawable.ic_media_pause,
                        radio.getString(R.string.text_notification_pause),
                        MediaNotificationReceiver.buildPendingIntent(context, "pause"));
                lastIndex++;
                break;
            // Stopped, idle and error states offer play. They also enable the MediaStyle cancel
            // button, which sends the same "stop" broadcast as the stop action.
            case STOPPED:
            case NONE:
            case ERROR:
                builder.addAction(R.drawable.ic_media_play,
                        radio.getString(R.string.text_notification_play),
                        MediaNotificationReceiver.buildPendingIntent(context, "play"));
                style.setShowCancelButton(true)
                        .setCancelButtonIntent(MediaNotificationReceiver.buildPendingIntent(context, "stop"));
                lastIndex++;
                break;
            case PAUSED:
                builder.addAction(R.drawable.ic_media_play,
                        radio.getString(R.string.text_notification_resume),
                        MediaNotificationReceiver.buildPendingIntent(context, "resume"));
                lastIndex++;
                break;
        }

        // Overrides the content text, which was set to the item title earlier.
        if (notificationState.playerState.getPlaybackState() == PlaybackState.ERROR) {
            builder.setContentText(radio.getString(R.string.text_metadata_error));
        }

        // The next action is shown only when the item is not the last in the queue. In a queue of
        // 3, index 1 shows next and index 2 does not.
        if (!currentItem.isStation()
                && notificationState.playerState.isPlayingQueue()
                && MediaItem.indexOfItem(notificationState.queue, currentItem) < notificationState.queue.size() - 1) {
            builder.addAction(R.drawable.ic_skip_next,
                    radio.getString(R.string.text_notification_skip_to_next),
                    MediaNotificationReceiver.buildPendingIntent(context, "next"));
            lastIndex++;
        }

        // Stop is added unconditionally, so lastIndex is at least 2: stop plus the single action
        // chosen by the switch for each handled state.
        builder.addAction(R.drawable.ic_media_stop,
                radio.getString(R.string.text_notification_stop),
                MediaNotificationReceiver.buildPendingIntent(context, "stop"));
        lastIndex++;

        // Fills the indices 0 to lastIndex-1, so every action added above also appears in the
        // compact view.
        final int[] compactVisibleActions = new int[lastIndex];
        for (int i = 0; i < lastIndex; ++i) { compactVisibleActions[i] = i; }

        if (notificationState.artwork != null) {
            builder.setLargeIcon(notificationState.artwork);
        }

        style
                .setShowActionsInCompactView(compactVisibleActions)
                .setMediaSession(session.getSessionToken());

        builder.setStyle(style);
        // Replaces the earlier setShowWhen(false); the timestamp is the moment this notification
        // was built.
        builder.setShowWhen(true)
                .setWhen(System.currentTimeMillis());

        return builder.build();
    }

    /**
     * Runs on the main thread for every notification state. With no current item the service stops
     * itself; otherwise it refreshes the session metadata and reposts the notification under one
     * fixed id, so each call replaces the previous notification. On Q and later, ServiceCompat
     * passes the media-playback foreground type.
     */
    private void updateForeground(
            Service service, MediaSessionCompat session, NotificationState notification) {
        if (notification.playerState.getCurrentItem() == null) {
            // stop if there's no track to start
            Logger.debug("Stopping service because nothing is playing");
            service.stopSelf();
        } else {
            Logger.debug("Starting foreground service to play %s",
                    notification.playerState.getCurrentItem());
            // Metadata is set before the notification is posted, so the session the MediaStyle
            // points to already carries the current item and artwork.
            session.setMetadata(notification.playerState.getCurrentItem().toMediaMetadata(notification.artwork));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(
                        service, R.id.notification_playback_control,
                        buildNotification(notification), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                );
            } else {
                service.startForeground(R.id.notification_playback_control, buildNotification(notification));
            }
        }
    }

    private void updatePlaybackState(MediaSessionCompat session, MediaState mediaState) {
        // Called only when the playback state value changes, so position-only updates are not
        // pushed to the session by this path.
        session.setPlaybackState(createPlaybackState(mediaState));
    }

    private static void setSessionActive(MediaSessionCompat session, EnumSet<PlaybackState> states, MediaState state) {
        session.setActive(states.contains(state.getPlaybackState()));
    }

    private PlaybackStateCompat createPlaybackState(MediaState mediaState) {
        // Position comes from MediaState.currentPosition() and the playback speed is fixed at 1.0.
        // The state code is the enum's code field.
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setState(mediaState.getPlaybackState().code, mediaState.currentPosition(), 1.0f);

        // With no current item the state is built without setActions, so no transport actions are
        // advertised.
        if (mediaState.getCurrentItem() != null) {
            long actions;
            if (!mediaState.getCurrentItem().isStation()) {
                actions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_REWIND | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_STOP;

                // Skip actions depend on the queue manager reporting a neighbour of the current
                // item's id, not on the notification's queue list.
                if (mediaState.isPlayingQueue()
                        && radio.getQueueManager().getNextItem(mediaState.getCurrentItem().getId(), 0) != null) {
                    actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
                }
                if (mediaState.isPlayingQueue()
                        && radio.getQueueManager().getPreviousItem(mediaState.getCurrentItem().getId()) != null) {
                    actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
                }
            } else {
                actions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_STOP;
            }
            builder.setActions(actions);
        }

        return builder.build();
    }

    Observable<Optional<Bitmap>> loadArtworkAsync(MediaItem item) {
        // defer postpones the cache lookup and the Glide request until subscription, which
        // switchMap in the notification pipeline controls. Errors are logged and replaced by one
        // absent value. The combined notification stream therefore keeps running when artwork
        // fails.
        return Observable
                .defer(() -> loadArtwork(item))
                .doOnError(Logger::error)
                .onErrorReturnItem(com.google.common.base.Optional.absent());
    }

    private ObservableSource<Optional<Bitmap>> loadArtwork(MediaItem item) {
        // No item means no artwork. A single absent emission still lets combineLatest in
        // buildArtworkState proceed.
        if (item == null) {
            return Observable.just(com.google.common.base.Optional.absent());
        }

        // Items without an image share one cache key and load the app launcher icon instead of a
        // URL.
        final String key = StringUtils.orDefault(item.getImage(), "rnz-launcher");
        Bitmap bitmap = bitmapCache.get(key);
        // A cache hit emits the bitmap alone, with no leading absent value, so no artwork-less
        // notification is posted first.
        if (bitmap != null) {
            return Observable.just(com.google.common.base.Optional.of(bitmap));
        }

        Resources resources = radio.getContext().getResources();
        final FutureTarget<Bitmap> icon;
        // The launcher icon is requested at the big icon size. Glide's memory cache is skipped in
        // both branches because results are kept in bitmapCache.
        if ("rnz-launcher".equals(key)) {
            final int iconSize = resources.getDimensionPixelSize(R.dimen.icon_size_big);
            icon = Glide.with(radio.getContext())
                    .asBitmap()
                    .load(R.mipmap.ic_launcher_round)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .submit(iconSize, iconSize);
        } else {
            // Remote artwork is decoded preferring RGB_565, which uses 2 bytes per pixel instead
            // of 4.
            final int iconSize = resources.getDimensionPixelSize(R.dimen.icon_size);
            icon = Glide.with(radio.getContext())
                    .asBitmap()
                    .load(item.getImage())
                    .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .submit(iconSize, iconSize);
        }

        // fromFuture blocks while waiting for Glide's FutureTarget, so it runs on the io
        // scheduler. startWithItem emits absent before the bitmap, giving an immediate
        // notification that is then rebuilt with artwork.
        return Observable.fromFuture(icon)
                .subscribeOn(Schedulers.io())
                .doOnNext(bmp -> cacheBitmap(key, bmp))
                .map(com.google.common.base.Optional::of)
                .startWithItem(com.google.common.base.Optional.absent());
    }

    /**
     * Has an effect only once the notification pipeline has produced at least one state: it
     * re-runs updateForeground with that latest state and calls startForeground again.
     */
    void notifyForegroundReady() {
        // Signals that the notification may be posted through startForeground()
        foregroundRelay.onNext(true);
    }

    private void cacheBitmap(final String key, final Bitmap bitmap) {
        bitmapCache.put(key, bitmap);
    }

    /**
     * Immutable snapshot passed from the artwork pipeline to updateForeground. artwork may be
     * null, and queue is the list most recently emitted by the queue manager.
     */
    static class NotificationState {
        public final MediaState playerState;
        public final Bitmap artwork;
        public final List<MediaItem> queue;

        NotificationState(MediaState playerState, Bitmap artwork, List<MediaItem> queue) {
            this.playerState = playerState;
            this.artwork = artwork;
            this.queue = queue;
        }
    }
}
