/*
 * Media browser service that exposes a browsable tree and a media session to external clients.
 * onGetRoot hands trusted callers the "/" root and onLoadChildren routes each parent id to a
 * MediaBrowserTree stream, replying asynchronously. Session callbacks turn transport and search
 * commands into MediaControlEvent or PlayEvent posts on the app's media service. onCreate must run
 * first because it creates the repository, session and notifier that the other methods use.
 * Subscriptions are collected through addDisposable and cancelled in onDestroy, which also turns
 * off the started flag.
 */
package nz.co.zentebex.zentebex.service.media;

import radio.auto.CallerChecker;
import radio.auto.MediaBrowserTree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.google.common.base.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.service.media.event.MediaControlEvent;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

import network.NetworkUtil;
import events.PlayEvent;
import com.welveza.android.Logger;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MediaService extends MediaBrowserServiceCompat {
    /**
     * Set in onCreate from App.getInstance, and set again from getApplication in
     * stopRetainingItem.
     */
    AppComponent app;
    PlaybackNotifier controller;
    private MediaSessionCompat mediaSession;
    private MediaBrowserTree mediaRepository;
    /**
     * Created on first use and cleared to null in onDestroy after disposal.
     */
    private CompositeDisposable disposables;
    /**
     * Starts true, becomes false in onDestroy and true again in onStartCommand, and gates
     * addDisposable.
     */
    private boolean started = true;
    /**
     * Makes sure AUTO_STARTED is tracked once per service instance, and onDestroy resets it.
     */
    private boolean autoStarted = false;
    /**
     * Goes up by one on each root load and is passed to the queue and live root items, so the
     * first root load passes 0 and the second passes 1.
     */
    private int pageIndex = 0;

    /**
     * Once the service is stopped, a new subscription is cancelled straight away so it cannot
     * outlive onDestroy.
     */
    private void addDisposable(Disposable disposable) {
        if (!this.started) {
            Logger.d("Disposable added to lifecycle while the viewmodel is not started. Disposing immediately");
            disposable.dispose();
            return;
        }
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }

    /**
     * The result depends only on whether the list holds any items.
     */
    private boolean hasItems(String parentId, Bundle extras, ArrayList<MediaBrowserCompat.MediaItem> result) {
        return !result.isEmpty();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onLoadChildren(final String parentId, final MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Detaching lets the reply be sent later from a stream callback, since sendResult is
        // otherwise expected before this method returns.
        result.detach();
        // The root reply always lists three entries in order: top podcasts, queue root and live.
        // AUTO_STARTED is tracked here only while the session is active.
        if (parentId.equals("/")) {
            if (this.mediaSession.isActive()) {
                trackAutoStart();
            }
            List<MediaBrowserCompat.MediaItem> rootItemList = new ArrayList<>();
            rootItemList.add(this.mediaRepository.getTopPodcastsItem());
            rootItemList.add(this.mediaRepository.queueRootItem(this.pageIndex));
            rootItemList.add(this.mediaRepository.liveItem(this.pageIndex));
            this.pageIndex++;
            result.sendResult(rootItemList);
            return;
        }

        // Ids must both start with "v_" and contain "_LIVE_", and the queue check below follows
        // the same pattern.
        if (parentId.startsWith("v_") && parentId.contains("_LIVE_")) {
            trackAnalytics(AnalyticsUtil.Event.AUTO_LIVE_SELECTED);
            // doOnSubscribe registers the subscription for cancellation, and results arrive on the
            // computation scheduler. An error replies with an empty list so the detached result is
            // still answered.
            this.mediaRepository.observeLiveItems()
                    .doOnSubscribe(disposable -> addDisposable(disposable))
                    .observeOn(getScheduler())
                    .subscribe(items -> result.sendResult(items), error -> onLiveError(result, error));
            return;
        }

        if (parentId.equals("_PROGRAMMES_")) {
            trackAnalytics(AnalyticsUtil.Event.AUTO_PODCASTS_SELECTED);
            this.mediaRepository.observePopularSeries()
                    .doOnSubscribe(disposable -> addDisposable(disposable))
                    .observeOn(getScheduler())
                    .subscribe(items -> result.sendResult(items), error -> onProgrammesError(result, error));
            return;
        }

        if (parentId.startsWith("v_") && parentId.contains("_QUEUE_")) {
            trackAnalytics(AnalyticsUtil.Event.AUTO_QUEUE_SELECTED);
            this.mediaRepository.observeQueueItems()
                    .doOnSubscribe(disposable -> addDisposable(disposable))
                    .observeOn(getScheduler())
                    .subscribe(items -> result.sendResult(items), error -> onQueueError(result, error));
            return;
        }

        // Any id not matched above is treated as a programme id. This includes the "@empty@" root
        // given to untrusted callers. After onDestroy nulls the repository, nothing is sent here.
        if (this.mediaRepository != null) {
            this.mediaRepository.observeProgrammeItems(parentId)
                    .doOnSubscribe(disposable -> addDisposable(disposable))
                    .observeOn(getScheduler())
                    .subscribe(items -> result.sendResult(items), error -> onChildrenError(result, error));
        }
    }

    private static Scheduler getScheduler() {
        return Schedulers.computation();
    }

    /**
     * This handler and the three below it drop the exception and reply with an empty list.
     */
    private static void onLiveError(MediaBrowserServiceCompat.Result result, Throwable e) {
        result.sendResult(Collections.emptyList());
    }

    private static void onProgrammesError(MediaBrowserServiceCompat.Result result, Throwable e) {
        result.sendResult(Collections.emptyList());
    }

    private static void onQueueError(MediaBrowserServiceCompat.Result result, Throwable e) {
        result.sendResult(Collections.emptyList());
    }

    private static void onChildrenError(MediaBrowserServiceCompat.Result result, Throwable e) {
        result.sendResult(Collections.emptyList());
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onSearch(final String queryKey, final Bundle extras, final MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        Logger.d("RNZ AUTO: onSearch for: %s", queryKey);
        result.detach();
        // Without subscribeOn, the callable and the reply run on the thread that calls onSearch.
        Observable.fromCallable(() -> {
            return searchItems(queryKey, extras);
        }).subscribe((items) -> {
            sendSearchResults(result, items);
        });
    }

    private Optional searchItems(final String queryKey, final Bundle extras) {
        ArrayList<MediaBrowserCompat.MediaItem> results = new ArrayList<>();
        if (hasItems(queryKey, extras, results)) {
            return Optional.of(results);
        }
        return Optional.absent();
    }

    /**
     * An absent Optional reaches sendResult as null through orNull.
     */
    private static void sendSearchResults(MediaBrowserServiceCompat.Result result, Optional items) {
        result.sendResult((List) items.orNull());
    }

    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        Bundle extras = new Bundle();
        extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true);
        // By the Android Auto content-style hints, browsable items are asked to show as a grid (2)
        // and playable items as a list (1).
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
        // Only callers accepted by CallerChecker get "/", the id that onLoadChildren answers with
        // the root items.
        if (CallerChecker.isTrustedCaller(clientPackageName, clientUid)) {
            return new MediaBrowserServiceCompat.BrowserRoot("/", extras);
        }
        Logger.d("RNZ AUTO: Unknown caller: %s", clientPackageName);
        return new MediaBrowserServiceCompat.BrowserRoot("@empty@", extras);
    }

    @Override
    public void onLoadItem(String itemId, MediaBrowserServiceCompat.Result<MediaBrowserCompat.MediaItem> result) {
        super.onLoadItem(itemId, result);
        Logger.d("RNZ AUTO: onLoadItem: %s", itemId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The same App instance serves as the app component and as the repository's source.
        App application = (App) (this.app = App.getInstance(getApplicationContext()));
        this.mediaRepository = new MediaBrowserTree(application);
        this.mediaSession = new MediaSessionCompat(this, getClass().getName());
        this.mediaSession.setFlags(4);
        this.mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onCommand(String command, Bundle extras, ResultReceiver cb) {
                super.onCommand(command, extras, cb);
            }

            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                super.onPlayFromMediaId(mediaId, extras);
                // When offline, the session shows an error state and playback is stopped instead
                // of looking up the id.
                if (!NetworkUtil.isOnline(MediaService.this.getApplication())) {
                    MediaService.this.reportNetworkError();
                } else if (mediaId.startsWith("_PROGRAMMES_")) {
                    MediaService.this.playFromServiceItem(mediaId, false);
                } else {
                    // The queue flag is set only for ids starting with "_QUEUE_", so "_QUEUE_42"
                    // plays as a queue item and "_PROGRAMMES_7" does not.
                    MediaService.this.playFromServiceItem(mediaId, mediaId.startsWith("_QUEUE_"));
                }
            }

            @Override
            public void onPlay() {
                MediaService.this.app.getMediaService().post(MediaControlEvent.RESUME);
            }

            @Override
            public void onPause() {
                MediaService.this.app.getMediaService().post(MediaControlEvent.PAUSE);
            }

            @Override
            public void onSkipToNext() {
                MediaService.this.app.getMediaService().post(MediaControlEvent.SKIP_TO_NEXT);
            }

            @Override
            public void onSkipToPrevious() {
                MediaService.this.app.getMediaService().post(MediaControlEvent.SKIP_TO_PREVIOUS);
            }

            @Override
            public void onStop() {
                // A session stop posts STOP_RETAINING_ITEM, not the plain STOP that the
                // notification button posts.
                MediaService.this.app.getMediaService().post(MediaControlEvent.STOP_RETAINING_ITEM);
            }

            @Override
            public void onPlayFromSearch(String query, Bundle extras) {
                Logger.d("RNZ AUTO: onPlayFromSearch for: %s", query);
                // Keyword matching is done on the raw query and is case-sensitive, while the
                // search below uses the lowercased query. All three caches are warmed only when no
                // keyword matched and the cache is empty.
                if (query.contains("live")) {
                    MediaService.this.loadLive();
                } else if (query.contains("queue")) {
                    MediaService.this.loadQueue();
                } else if (query.contains("program") || query.contains("podcast")) {
                    MediaService.this.loadProgrammes();
                } else if (MediaService.this.mediaRepository.isMediaCacheEmpty()) {
                    MediaService.this.loadLive();
                    MediaService.this.loadQueue();
                    MediaService.this.loadProgrammes();
                }
                MediaItem page = MediaService.this.mediaRepository.search(query.toLowerCase());
                if (page != null) {
                    MediaService.this.app.getMediaService().post(new PlayEvent(page, false));
                    return;
                }
                // With no search hit, an item already loaded in the controller resumes. Otherwise
                // the repository's first item plays, and if there is none nothing is posted.
                if (MediaService.this.app.getMediaController().getCurrentItem() != null) {
                    MediaService.this.app.getMediaService().post(MediaControlEvent.RESUME);
                } else {
                    MediaItem item = MediaService.this.mediaRepository.getFirstItem();
                    if (item != null) {
                        MediaService.this.app.getMediaService().post(new PlayEvent(item, false));
                    }
                }
            }

            @Override
            public void onCustomAction(String action, Bundle extras) {
                super.onCustomAction(action, extras);
                Logger.d("RNZ AUTO: onCustomAction with action: %s", action);
            }
        });
        // Publishing the session token lets browser clients connect to this session.
        setSessionToken(this.mediaSession.getSessionToken());
        // Built after the session is configured, because the notifier receives it. It must exist
        // before onStartCommand, which calls it.
        this.controller = new PlaybackNotifier(this.mediaSession, this, this.app);
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop foreground, dispose the notifier, release the session, then cancel
        // subscriptions. Setting started false makes any later addDisposable dispose at once, and
        // nulling the repository makes the fallback branch of onLoadChildren skip.
        stopForeground(true);
        this.controller.dispose();
        this.mediaSession.release();
        if (this.disposables != null) {
            this.disposables.dispose();
            this.disposables = null;
        }
        this.started = false;
        stopRetainingItem();
        this.mediaRepository = null;
        this.autoStarted = false;
        super.onDestroy();
    }

    private void playFromServiceItem(String mediaId, boolean isQueue) {
        // An id the repository does not know posts nothing.
        MediaItem toPlay = this.mediaRepository.getMediaItemById(mediaId);
        if (toPlay != null) {
            this.app.getMediaService().post(new PlayEvent(toPlay, isQueue));
        }
    }

    private void loadLive() {
        // Fire-and-forget preload: errors become an empty list, and the emitted items are
        // discarded.
        this.mediaRepository.observeLiveItems()
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .onErrorReturnItem(new ArrayList<>())
                .hide()
                .subscribe();
    }

    private void loadProgrammes() {
        this.mediaRepository.warmCache();
    }

    private void loadQueue() {
        this.mediaRepository.observeQueueItems()
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .onErrorReturnItem(new ArrayList<>())
                .hide()
                .subscribe();
    }

    private void reportNetworkError() {
        // Shows the error on the session first, then asks the app's media service to stop.
        setPlaybackError("Please check your network connection and try again later.");
        stopRetainingItem();
    }

    private void setPlaybackError(String errorMsg) {
        // State 7 matches PlaybackState.ERROR, with position and speed set to zero.
        PlaybackStateCompat stateBuilder = new PlaybackStateCompat.Builder().setState(7, 0L, 0.0f).setErrorMessage(1, errorMsg).build();
        this.mediaSession.setPlaybackState(stateBuilder);
    }

    private void stopRetainingItem() {
        (this.app = (AppComponent) getApplication()).getMediaService().post(MediaControlEvent.STOP_RETAINING_ITEM);
    }

    /**
     * Every tracked browse event first makes sure AUTO_STARTED has been sent.
     */
    private void trackAnalytics(AnalyticsUtil.Event event) {
        trackAutoStart();
        this.app.getAnalyticsTracker().forEvent(event).build();
    }

    /**
     * Synchronized so that the check and the set happen together, and calls from the root load and
     * browse branches send AUTO_STARTED only once.
     */
    private synchronized void trackAutoStart() {
        if (!this.autoStarted) {
            this.autoStarted = true;
            this.app.getAnalyticsTracker().forEvent(AnalyticsUtil.Event.AUTO_STARTED).build();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Turns subscription tracking back on after onDestroy turned it off, and then tells the
        // notifier it may go to the foreground.
        this.started = true;
        this.controller.notifyForegroundReady();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCustomAction(String action, Bundle extras, MediaBrowserServiceCompat.Result<Bundle> result) {
        super.onCustomAction(action, extras, result);
        Logger.d("RNZ AUTO: onCustomAction: %s", action);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.d("RNZ AUTO: onTaskRemoved");
        // Closing the app's task stops playback through the same STOP_RETAINING_ITEM path.
        stopRetainingItem();
    }

}
