/*
 * Manages the playback queue, downloads and saved progress for media items, working between the
 * entity store, the Android DownloadManager and the playback state machine. Queue changes are
 * written as MediaItemQueue rows with an integer order. A join query ordered by that column feeds
 * queueSubject, which getQueue, observeIsQueued and observeNextItem read. Download toggles enqueue
 * DownloadManager requests and store the returned ids on the items. Download state is read by
 * polling DownloadManager once a second until every polled download reaches status 2 or 0.
 * Playback commands are posted as events to the playback controller, a subscription on its state
 * stream saves progress while non-live items play, and clearQueue prunes unreferenced items after
 * setQueue and every 30 minutes.
 */
package nz.co.zentebex.zentebex.service.media;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import app.bookmark.BaseStore;

import radio.auto.MediaState;

import app.util.AppSchedulers;

import reactive.RxSchedulers;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.primitives.Longs;

import io.requery.BlockingEntityStore;
import io.requery.Persistable;
import io.requery.query.Limit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.DownloadState;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.MediaItemEntity;
import nz.co.zentebex.zentebex.model.MediaItemProgress;
import nz.co.zentebex.zentebex.model.MediaItemProgressEntity;
import nz.co.zentebex.zentebex.model.MediaItemQueue;
import nz.co.zentebex.zentebex.model.MediaItemQueueEntity;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.service.media.event.MediaControlEvent;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import timber.log.Timber;

import events.FastForwardEvent;
import events.PlayEvent;
import events.PlayerEvent2;
import events.RewindEvent;
import events.SeekEvent;
import network.NetworkUtil;
import ui.SnackbarHelper;

/**
 * entityStore, reactiveStore, scheduler and the observe and transaction helpers used below are not
 * declared in this class, so they are inherited through BaseStore.
 */
public class MediaQueueManager extends BaseStore {

    /**
     * Both delays are 15 000 ms; this one is passed to FastForwardEvent and
     * SKIP_RETAIN_DELAY_MILLIS to RewindEvent.
     */
    private static final long STOP_RETAIN_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15);
    private static final long SKIP_RETAIN_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15);
    /**
     * Latest ordered queue from the store; it starts as an empty list so getQueue has a value
     * before the first query result arrives.
     */
    private final BehaviorSubject<List<MediaItem>> queueSubject;
    private final AppComponent service;
    private final Context context;
    private final DownloadManager downloadManager;
    private final PlaybackStateMachine playbackController;
    private final LocalBroadcastManager broadcastManager;
    /**
     * Computation scheduler used only by pollDownloadStates for its one-second ticks.
     */
    private final Scheduler scheduler2;

    @SuppressLint("CheckResult")
    public MediaQueueManager(AppComponent service) {
        super(service.getDataStore(), service.getReactiveStore(), service.getQueryHandler());
        queueSubject = BehaviorSubject.createDefault(Collections.emptyList());
        scheduler2 = Schedulers.computation();
        this.service = service;
        this.context = service.getContext();
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.playbackController = service.getMediaService();
        this.broadcastManager = LocalBroadcastManager.getInstance(context);

        // Joins items to their queue rows and sorts by the order column, so gaps in order values
        // don't affect list positions; the queue table is passed as the dependency that triggers a
        // re-query.
        observeListWith(reactiveStore.select(MediaItem.class).join(MediaItemQueue.class).on(MediaItemQueueEntity.ITEM_ID.eq(MediaItemEntity.ID)).orderBy(MediaItemQueueEntity.ORDER.asc()), Collections.singletonList(MediaItemQueueEntity.TABLE))
                .compose(AppSchedulers.observableTransformer())
                .subscribe(queueSubject::onNext);

        // Every 30 minutes runs clearQueue, with ticks starting on the main thread and moving to
        // the store scheduler.
        Observable.interval(30, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                .observeOn(scheduler)
                .compose(AppSchedulers.observableTransformer())
                .subscribe(this::onCleanupTick);

        // Saves progress for non-live items: only changes of playback state or item pass
        // distinctUntilChanged, repeatWhilePlaying re-emits a PLAYING state every 10 s, and scan
        // hands each previous and next pair to saveProgressOnChange, so a playing item is saved
        // about every 10 s and again on each state or item change.
        service.getMediaService().stateStream()
                .filter(MediaQueueManager::isNotLive)
                .distinctUntilChanged(MediaQueueManager::isSameState)
                .switchMap(MediaQueueManager::repeatWhilePlaying)
                .scan((previous, next) -> saveProgressOnChange(service, previous, next))
                .compose(AppSchedulers.observableTransformer())
                .subscribe();
    }

    /**
     * Adapter for map on the poll interval; the tick value is ignored.
     */
    private LongSparseArray<DownloadState> queryDownloadEntriesOnTick(long[] downloadIds, Long interval) {
        return queryDownloadEntries(downloadIds);
    }

    /**
     * True when every state has status 2 or 0; an empty array counts as finished, which ends
     * polling after its first emission.
     */
    private static boolean areAllDownloadsFinished(LongSparseArray<DownloadState> downloadStates) {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = downloadStates.size(); i < size; i++) {
            final int status = downloadStates.valueAt(i).getStatus();
            if (status != 2 && status != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linear scan by id equality; false for an empty queue.
     */
    private static Boolean containsItem(String itemId, List<MediaItem> items) {
        for (MediaItem item : items) {
            if (item.getId().equals(itemId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Items with a download id, newest added first; a null maxResults means no limit, and the tick
     * argument only lets this be used from switchMap.
     */
    private ObservableSource<List<MediaItem>> queryDownloads(Integer maxResults, Long unused) {
        final Limit queueSortedByDateAdded = reactiveStore.select(MediaItem.class)
                .where(MediaItemEntity.DOWNLOAD_ID.isNull().not())
                .orderBy(MediaItemEntity.ADD_TIME.desc());
        if (maxResults != null) {
            return observeList(queueSortedByDateAdded.limit(maxResults));
        } else {
            return observeList(queueSortedByDateAdded);
        }
    }

    /**
     * NONE unless itemId is the current item, so each observer sees only its own item's state.
     */
    private static PlaybackState playbackStateOf(String itemId, MediaState state) {
        return state.getCurrentItem() == null || !state.getCurrentItem().getId().equals(itemId) ? PlaybackState.NONE : state.getPlaybackState();
    }

    /**
     * Whole seconds, truncated, e.g. 61 999 ms gives 61.
     */
    private static Integer positionSecondsOf(MediaState s, Long interval) {
        return (int) TimeUnit.MILLISECONDS.toSeconds(s.currentPosition());
    }

    /**
     * 0 when the item has no saved progress row.
     */
    private static Integer progressSecondsOf(Optional<MediaItemProgress> optionalProgress) {
        return optionalProgress.isPresent() ? optionalProgress.get().getProgressSeconds() : 0;
    }

    /**
     * For the current item, emits once a second for the remaining duration, each tick mapped to
     * the snapshot's position; e.g. a 300 s item at 120 000 ms gives secondsToGo 180 and 180
     * ticks. A position past the duration emits the duration once. Any other item reads its saved
     * progress from the store.
     */
    private ObservableSource<Integer> progressFor(MediaItem mediaItem, MediaState s) {
        if (mediaItem.isSameItem(s.getCurrentItem())) {
            final int actualSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(s.currentPosition());
            final int secondsToGo = mediaItem.getDuration() - actualSeconds;
            if (secondsToGo < 0) {
                return Observable.just(mediaItem.getDuration());
            }
            return Observable.intervalRange(0, secondsToGo, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(a -> positionSecondsOf(s, a));
        } else {
            return observeFirst(reactiveStore.select(MediaItemProgress.class).where(MediaItemProgressEntity.ITEM_ID.eq(mediaItem.getId()))).map(MediaQueueManager::progressSecondsOf);
        }
    }

    /**
     * Adapts findNextItemInList to an Optional, absent when there is no next item.
     */
    private Optional<MediaItem> nextItemOf(String itemId, int queuePlayMode, List<MediaItem> ignored) {
        return Optional.fromNullable(findNextItemInList(ignored, itemId, queuePlayMode));
    }

    private void onCleanupTick(Long ignore) {
        clearQueue();
    }

    /**
     * States with no current item pass too, so clearing playback still reaches the progress saver.
     */
    private static boolean isNotLive(MediaState s) {
        return s.getCurrentItem() == null || !s.getCurrentItem().isStation();
    }

    /**
     * Compares only playback state and item, so position changes alone are not a change.
     */
    private static boolean isSameState(MediaState a, MediaState b) {
        return a.getPlaybackState() == b.getPlaybackState() && MediaItem.equalOrBothNull(a.getCurrentItem(), b.getCurrentItem());
    }

    private static MediaState stateOnTick(MediaState state, Long ignore) {
        return state;
    }

    private static ObservableSource<MediaState> repeatWhilePlaying(MediaState state) {
        return state.getPlaybackState() == PlaybackState.PLAYING ?
                Observable.interval(0L, 10L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(a -> stateOnTick(state, a)) :
                Observable.just(state);
    }

    /**
     * Acts only when the previous state had an item. If the new state has none, the previous item
     * is saved at its last position; otherwise the new item is saved at its position. The first
     * state passes through scan without a save, and next is returned so the following call sees it
     * as previous.
     */
    private static MediaState saveProgressOnChange(AppComponent service, MediaState previous, MediaState next) {
        if (previous.getCurrentItem() != null) {
            if (next.getCurrentItem() == null) {
                service.getMediaController()
                        .saveProgress(previous.getCurrentItem().getId(), (int) TimeUnit.MILLISECONDS.toSeconds(previous.currentPosition()));
            } else if (next.getCurrentItem() != null) {
                service.getMediaController()
                        .saveProgress(next.getCurrentItem().getId(), (int) TimeUnit.MILLISECONDS.toSeconds(next.currentPosition()));
            }
        }
        return next;
    }

    /**
     * Nulls the stored download id and returns the id it had, absent when the row or the id is
     * missing; clearDownload runs this in a transaction.
     */
    private Optional<Long> clearDownloadId(MediaItem mediaItem) {
        final MediaItem byKey = entityStore.findByKey(MediaItem.class, mediaItem.getId());
        if (byKey != null) {
            final Long downloadId = byKey.getDownloadId();
            entityStore.update(MediaItem.class)
                    .set(MediaItemEntity.DOWNLOAD_ID, null)
                    .where(MediaItemEntity.ID.eq(mediaItem.getId()))
                    .get()
                    .value();
            return Optional.fromNullable(downloadId);
        }
        return Optional.absent();
    }

    /**
     * Does nothing for an absent id. When the removed item is the one held in the playback
     * snapshot and that snapshot has a download id, playback is sent STOP_RETAINING_ITEM.
     */
    private void removeDownload(MediaItem item, Optional<Long> downloadId) {
        if (downloadId.isPresent()) {
            Timber.d("Removing download for %s from downloadManager", item);
            //noinspection ConstantConditions
            downloadManager.remove(downloadId.get());

            final MediaItem playback = getCurrentItem();
            if (playback != null && playback.isSameItem(item) && playback.getDownloadId() != null) {
                playbackController.post(MediaControlEvent.STOP_RETAINING_ITEM);
            }
        }
    }

    private void showRemovedFromQueue() {
        SnackbarHelper.show(context, R.id.main_container, R.string.toast_removed_from_queue, true);
    }

    /**
     * Runs in setQueue's transaction for an empty list; queue rows are deleted before clearQueue
     * so every item has lost its queue reference when pruning runs.
     */
    private Boolean emptyQueueInTransaction(BlockingEntityStore<Persistable> store) {
        store.delete(MediaItemQueue.class).get().value();
        clearQueue();
        return true;
    }

    /**
     * Order matters: old queue rows go first so new orders don't mix with them, items are upserted
     * before their queue rows, and clearQueue runs last so it sees the new queue.
     */
    private Boolean replaceQueueInTransaction(List<MediaItem> mediaItems, List<MediaItemQueue> mediaItemQueues, BlockingEntityStore<Persistable> store) {
        store.delete(MediaItemQueue.class).get().value();
        store.upsert(mediaItems);
        store.upsert(mediaItemQueues);
        clearQueue();
        return true;
    }

    /**
     * Re-reads each item from the store and keeps downloadable ones whose download status is 3 or
     * 0; items for which refresh returns null are dropped.
     */
    private ArrayList<MediaItem> filterDownloadable(List<MediaItem> mediaItems) {
        final ArrayList<MediaItem> ticked = new ArrayList<>(mediaItems.size());
        for (MediaItem mediaItem : mediaItems) {
            final MediaItem item = entityStore.refresh(mediaItem);
            if (item != null && item.isDownloadable()) {
                final int status = downloadStateOf(item).getStatus();
                if (status == 3 || status == 0) {
                    ticked.add(item);
                }
            }
        }
        return ticked;
    }

    /**
     * Uses the stored copy when there is one, since it holds the current download id. A download
     * whose status is neither 0 nor 3, e.g. 2, is cleared; no id, or status 0 or 3, enqueues a
     * fresh download.
     */
    private void toggleStoredDownload(MediaItem mediaItem, Optional<MediaItem> optional) {
        final MediaItem item = MoreObjects.firstNonNull(optional.orNull(), mediaItem);
        if (item.getDownloadId() != null) {
            final int status = queryDownloadEntries(item.getDownloadId()).get(item.getDownloadId(), DownloadState.empty()).getStatus();
            if (status != 0 && status != 3) {
                clearDownload(item);
                return;
            }
        }
        enqueueDownloads(Collections.singletonList(item));
    }

    /**
     * Returns false after removing an existing queue row for the item and true after adding one;
     * the item row is upserted before its queue row.
     */
    private Boolean toggleQueueEntry(MediaItem inserting, Integer insertPosition) {
        if (entityStore.count(MediaItemQueue.class).where(MediaItemQueueEntity.ITEM_ID.eq(inserting.getId())).get().value() > 0) {
            entityStore.delete(MediaItemQueue.class).where(MediaItemQueueEntity.ITEM_ID.eq(inserting.getId())).get().value();
            return false;
        }
        entityStore.upsert(inserting);
        if (insertPosition == null) {
            MediaItemQueueEntity queueItem = new MediaItemQueueEntity();
            queueItem.setItemId(inserting.getId());
            // Appends after the highest existing order, e.g. rows ordered 0, 2 give the new entry
            // order 3. An empty queue starts at 0.
            queueItem.setOrder(nextQueueOrder());
            entityStore.upsert(queueItem);
        } else {
            // Shift the following entries down to make room at the insert position
            entityStore.raw(String.format(Locale.ENGLISH, "UPDATE %s SET %s = %s + 1 WHERE %s >= ?", MediaItemQueueEntity.TABLE.getName(), MediaItemQueueEntity.ORDER.getName(), MediaItemQueueEntity.ORDER.getName(), MediaItemQueueEntity.ORDER.getName()), insertPosition).close();
            MediaItemQueueEntity queueItem = new MediaItemQueueEntity();
            queueItem.setItemId(inserting.getId());
            queueItem.setOrder(insertPosition);
            entityStore.insert(queueItem);
        }
        return true;
    }

    // Deletes items without a download id that are neither queued nor have saved progress
    private void clearQueue() {
        // Runs after queue changes, so items dropped from the queue are deleted unless they have
        // saved progress or a download.
        entityStore.delete(MediaItem.class)
                .where(MediaItemEntity.ID.notIn(reactiveStore.select(MediaItemProgressEntity.ITEM_ID))
                        .and(MediaItemEntity.ID.notIn(reactiveStore.select(MediaItemQueueEntity.ITEM_ID)))
                        .and(MediaItemEntity.DOWNLOAD_ID.isNull()))
                .get().value();
    }

    private void onQueueEntryToggled(MediaItem mediaItem, Boolean added) {
        if (added) {
            SnackbarHelper.show(context, R.id.main_container, R.string.toast_added_to_queue, true);
            service.getAnalyticsTracker().forEvent(AnalyticsUtil.Event.ADDED_SINGLE_CONTENT_ITEM_TO_QUEUE)
                    .withParam(AnalyticsUtil.Param.TITLE, mediaItem.getTitle())
                    .build();
        } else {
            SnackbarHelper.show(context, R.id.main_container, R.string.toast_removed_from_queue, true);
        }
    }

    /**
     * The order after the highest in the queue, so that gaps left by removed entries are never
     * reused; 0 for an empty queue.
     */
    private int nextQueueOrder() {
        final MediaItemQueueEntity last = entityStore.select(MediaItemQueueEntity.class).orderBy(MediaItemQueueEntity.ORDER.desc()).limit(1).get().firstOrNull();
        return last == null ? 0 : last.getOrder() + 1;
    }

    @SuppressLint("CheckResult")
    private void enqueueDownloads(List<MediaItem> mediaItems) {
        // An empty list returns before any DownloadManager call or transaction.
        if (mediaItems.isEmpty()) {
            return;
        }
        final HashMap<MediaItem, Long> enqueuedDownloads = new HashMap<>(mediaItems.size());
        for (MediaItem item : mediaItems) {
            // Stations and non-downloadable items throw IllegalStateException here.
            Preconditions.checkState(!"station".equals(item.getType()) && item.isDownloadable());
            final Uri uri = Uri.parse(item.getStreamUrl());
            DownloadManager.Request downloadRequest = new DownloadManager.Request(uri);
            downloadRequest.setTitle(item.getTitle());
            downloadRequest.setDescription(item.getSource());
            downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            downloadRequest.setVisibleInDownloadsUi(false);
            try {
                // If this destination can't be set, the exception is logged and the request is
                // enqueued without it.
                downloadRequest.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_PODCASTS, uri.getLastPathSegment());
            } catch (IllegalStateException e) {
                Timber.w(e);
            }
            // The new DownloadManager id is keyed by item and written to the store in
            // storeDownloadIds.
            enqueuedDownloads.put(item, downloadManager.enqueue(downloadRequest));

            service.getAnalyticsTracker()
                .forEvent(AnalyticsUtil.Event.DOWNLOAD)
                .withMediaItem(item)
                .build();
        }
        // After the ids are swapped in the store, the previous download ids it returns are removed
        // from DownloadManager.
        transactionSingle(() -> storeDownloadIds(mediaItems, enqueuedDownloads))
                .map(oldIds -> Optional.<List<Long>>fromNullable(oldIds))
                .subscribe(this::removeOldDownloads);
    }

    /**
     * The store update runs in a transaction, and the DownloadManager removal happens only after
     * it succeeds.
     */
    private void clearDownload(MediaItem item) {
        transactionSingle(() -> clearDownloadId(item))
                .doOnSuccess(downloadId -> removeDownload(item, downloadId))
                .ignoreElement()
                .compose(AppSchedulers.completableTransformer())
                .subscribe();
    }

    /**
     * Needs at least one item; addAllToQueue returns early on an empty list, so its calls meet
     * this.
     */
    private void insertIntoQueue(List<MediaItem> items) {
        final Collection<String> itemIds = Collections2.transform(items, MediaItem::getId);
        Preconditions.checkState(!itemIds.isEmpty());

        // Existing queue entries are looked up with a raw IN query over all item ids
        final List<String> escapedIds = new ArrayList<>(itemIds.size());
        for (String itemId : itemIds) {
            // Doubles single quotes so an id such as a'b stays one literal, 'a''b', inside the IN
            // list.
            escapedIds.add(itemId.replace("'", "''"));
        }
        StringBuilder sb = new StringBuilder("SELECT * FROM ");
        sb.append(MediaItemQueueEntity.TABLE.getName());
        sb.append(" WHERE ");
        sb.append(MediaItemQueueEntity.ITEM_ID.getName());
        sb.append(" IN ('");

        // With ids x and y the query ends IN ('x','y').
        Joiner.on("','").appendTo(sb, escapedIds);
        sb.append("')");
        // Keyed by item id so already queued items are found with containsKey.
        final Map<String, MediaItemQueue> existing = entityStore.raw(MediaItemQueue.class, sb.toString()).toMap(MediaItemQueueEntity.ITEM_ID);

        // Example: highest order 4 and items A, B, A, C with B already queued gives A order 5,
        // skips the second A and gives C order 6.
        int queueOrderPosition = nextQueueOrder();

        final Set<String> itemsInserted = new HashSet<>();
        for (MediaItem item : items) {
            // Items already in the queue, or repeated within items, are skipped. New ones take
            // consecutive orders after the highest existing order.
            if (!existing.containsKey(item.getId()) && !itemsInserted.contains(item.getId())) {
                entityStore.upsert(item);
                MediaItemQueueEntity queueItem = new MediaItemQueueEntity();
                queueItem.setItemId(item.getId());
                queueItem.setOrder(queueOrderPosition);
                entityStore.insert(queueItem);
                itemsInserted.add(item.getId());
                queueOrderPosition++;
            }
        }
        // Shown even when every item was already queued.
        SnackbarHelper.show(context, R.id.main_container, R.string.toast_added_to_queue, true);
    }

    /**
     * Upserts the items first so refresh finds their rows, then sets each item's new download id
     * and collects its previous non-null id for removal.
     */
    private List storeDownloadIds(List<MediaItem> mediaItems, HashMap<MediaItem, Long> downloadIds) {
        entityStore.upsert(mediaItems);
        final ArrayList<Long> oldIds = new ArrayList<>();
        for (MediaItem item : mediaItems) {
            // Looked up before refresh, which loads add_time and so changes the item's hash.
            final Long downloadId = downloadIds.get(item);
            final MediaItem entity = entityStore.refresh(item);
            final Long oldId = entity.getDownloadId();
            if (oldId != null) {
                oldIds.add(oldId);
            }
            entityStore.update(MediaItem.class)
                    .set(MediaItemEntity.DOWNLOAD_ID, downloadId)
                    .where(MediaItemEntity.ID.eq(item.getId()))
                    .get().value();
        }
        return oldIds;
    }

    private void removeOldDownloads(Optional<List<Long>> oldDownloads) {
        if (oldDownloads.isPresent()) {
            List<Long> ids = oldDownloads.get();
            for (long id : ids) {
                Timber.w("Deleting old downloaded copy for %s", id);
                downloadManager.remove(id);
            }
        }
    }

    /**
     * Emits the items of one batch that have a download id, so each IN list holds at most 999 ids.
     */
    private Observable<List<MediaItem>> observeDownloadedBatch(List<MediaItem> queueBatch) {
        return observeList(reactiveStore.select(MediaItem.class)
                .where(MediaItemEntity.ID.in(Collections2.transform(queueBatch, MediaItem::getId)))
                .and(MediaItemEntity.DOWNLOAD_ID.notNull()));
    }

    private static int compareById(MediaItem a, MediaItem b) {
        return a.getId().compareTo(b.getId());
    }

    /**
     * A TreeSet ordered by id drops items found in more than one batch and gives haveSameDownloads
     * a stable order to compare.
     */
    private static Set<MediaItem> mergeBatches(Object[] streamValues) {
        final Set<MediaItem> queue = new TreeSet<>(MediaQueueManager::compareById);
        for (Object batch : streamValues) {
            //noinspection unchecked
            queue.addAll((Collection<MediaItem>) batch);
        }
        return queue;
    }

    /**
     * Splits items into batches of up to 999, e.g. 2500 items give 999, 999 and 502, and combines
     * the latest result of each. An empty collection gives no batches, and combineLatest then
     * completes without emitting.
     */
    private Observable<Set<MediaItem>> observeDownloadedItems(Collection<MediaItem> items) {
        return Observable.combineLatest(Iterables.transform(Iterables.partition(items, 999), this::observeDownloadedBatch), MediaQueueManager::mergeBatches);
    }

    /**
     * Both sets are id-ordered TreeSets, so walking them in step compares matching items; any
     * difference in size, download id or item counts as a change.
     */
    private static boolean haveSameDownloads(Set<MediaItem> a, Set<MediaItem> b) {
        if (a.size() != b.size()) {
            return false;
        }
        Iterator<MediaItem> a_it = a.iterator();
        Iterator<MediaItem> b_it = b.iterator();
        MediaItem a_item, b_item;
        while (a_it.hasNext()) {
            a_item = a_it.next();
            b_item = b_it.next();
            //noinspection ConstantConditions
            if (!Objects.equal(a_item.getDownloadId(), b_item.getDownloadId()) || !MediaItem.equalOrBothNull(a_item, b_item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Download ids that DownloadManager reports but no item maps to are dropped; the result is
     * unmodifiable.
     */
    private static Map<String, DownloadState> mapStatesById(ArrayMap<Long, MediaItem> mediaItemsById, LongSparseArray<DownloadState> states) {
        final ArrayMap<String, DownloadState> result = new ArrayMap<>(states.size());
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = states.size(); i < size; i++) {
            final MediaItem item = mediaItemsById.get(states.keyAt(i));
            if (item != null) {
                //noinspection ConstantConditions
                result.put(item.getId(), states.valueAt(i));
            }
        }
        return Collections.unmodifiableMap(result);
    }

    /**
     * Indexes items by download id; each has a non-null id from the notNull filter, and two items
     * sharing an id keep only the last.
     */
    private ObservableSource<Map<String, DownloadState>> pollStatesOfItems(Set<MediaItem> mediaItems) {
        final ArrayMap<Long, MediaItem> mediaItemsById = new ArrayMap<>(mediaItems.size());
        for (MediaItem item : mediaItems) {
            mediaItemsById.put(item.getDownloadId(), item);
        }
        return pollDownloadStates(Longs.toArray(mediaItemsById.keySet()))
                .distinctUntilChanged()
                .map(downloadStatesById -> mapStatesById(mediaItemsById, downloadStatesById));
    }

    /**
     * Every item is checked before analytics or writes, so a single station rejects the whole call
     * with IllegalArgumentException.
     */
    public void addAllToQueue(Programme programme, Episode episode, List<MediaItem> items) {
        if (items.isEmpty()) {
            return;
        }

        for (MediaItem item : items) {
            Preconditions.checkArgument(item.isNotStation());
        }
        service.getAnalyticsTracker()
                .forEvent(AnalyticsUtil.Event.ADDED_ALL_CONTENT_ITEMS_TO_QUEUE)
                .withProgramme(programme)
                .withEpisode(episode)
                .build();

        transactionCompletable(() -> insertIntoQueue(items))
                .compose(AppSchedulers.completableTransformer())
                .subscribe();
    }

    /**
     * Only queue rows are deleted; the MediaItem rows stay until the next clearQueue, such as the
     * 30-minute tick.
     */
    public void clearQueuedItems() {
        reactiveStore.delete(MediaItemQueue.class).get().single()
                .as(RxSchedulers.singleTransformer())
                .subscribeOn(scheduler)
                .ignoreElement()
                .compose(AppSchedulers.completableTransformer())
                .subscribe();
    }

    /**
     * The broadcast stays in this process and is limited to this package.
     */
    public void notifyQueueStopped() {
        broadcastManager.sendBroadcast(new Intent("action_queue_stopped").setPackage(context.getPackageName()));
    }

    public MediaItem getCurrentItem() {
        return getPlaybackSnapshot().getCurrentItem();
    }

    /**
     * Ignored unless mediaItem is the current item.
     */
    public void fastForward(MediaItem mediaItem) {
        if (mediaItem.isSameItem(getCurrentItem())) {
            playbackController.post(new FastForwardEvent(STOP_RETAIN_DELAY_MILLIS));
        }
    }

    /**
     * Throws for live items; gives an empty state when there is no download id or DownloadManager
     * has no row for it.
     */
    public DownloadState downloadStateOf(MediaItem mediaItem) {
        Preconditions.checkArgument(!mediaItem.isStation(), "Live items have no download state");

        return mediaItem.getDownloadId() == null ? DownloadState.empty() : queryDownloadEntries(mediaItem.getDownloadId()).get(mediaItem.getDownloadId(), DownloadState.empty());
    }

    /**
     * defer builds the batched queries per subscriber. switchMap restarts polling only when the
     * set of downloaded items or their ids changes, and each poll maps download ids back to item
     * ids.
     */
    public Observable<Map<String, DownloadState>> observeDownloadStates(Collection<MediaItem> items) {
        return Observable
                .defer(() -> observeDownloadedItems(items))
                .subscribeOn(scheduler)
                .distinctUntilChanged(MediaQueueManager::haveSameDownloads)
                .switchMap(this::pollStatesOfItems);
    }

    /**
     * Null or empty ids give an empty array without a query. Ids DownloadManager doesn't return
     * are absent, so callers fall back to DownloadState.empty(). The cursor is closed by
     * try-with-resources.
     */
    LongSparseArray<DownloadState> queryDownloadEntries(long... downloadIds) {
        if (downloadIds == null || downloadIds.length == 0) {
            return new LongSparseArray<>(0);
        }
        final LongSparseArray<DownloadState> result = new LongSparseArray<>(downloadIds.length);
        final DownloadManager.Query filter = new DownloadManager.Query().setFilterById(downloadIds);
        try (final Cursor cursor = downloadManager.query(filter)) {
            final int downloadIdColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID);
            while (cursor.moveToNext()) {
                final DownloadState state = DownloadState.fromCursor(cursor);
                final long downloadId = cursor.getLong(downloadIdColumn);
                result.put(downloadId, state);
            }
        }
        return result;
    }

    /**
     * Queries once a second from tick 0 and completes after the first snapshot where every state
     * has status 2 or 0; takeUntil still emits that final snapshot, and a snapshot equal to the
     * previous one is dropped.
     */
    Observable<LongSparseArray<DownloadState>> pollDownloadStates(long... downloadIds) {
        return Observable
                .interval(0L, 1, TimeUnit.SECONDS, scheduler2)
                .map(tick -> queryDownloadEntriesOnTick(downloadIds, tick))
                .takeUntil(MediaQueueManager::areAllDownloadsFinished)
                .distinctUntilChanged();
    }

    public MediaState getPlaybackSnapshot() {
        return playbackController.currentState();
    }

    /**
     * Emits at once for the current queue, then on each queue change.
     */
    public Observable<Boolean> observeIsQueued(String itemId) {
        return queueSubject.map(items -> containsItem(itemId, items));
    }

    public List<MediaItem> getQueue() {
        //noinspection ConstantConditions
        return queueSubject.getValue();
    }

    /**
     * Re-queries every second and switches to the newest result, dropping the previous query's
     * subscription.
     */
    public Observable<List<MediaItem>> observeDownloads(Integer maxResults) {
        return Observable.interval(0L, 1, TimeUnit.SECONDS, Schedulers.io())
                .switchMap(tick -> queryDownloads(maxResults, tick));
    }

    public Observable<Optional<MediaItem>> findItem(String id) {
        return observeFirst(reactiveStore.select(MediaItem.class).where(MediaItemEntity.ID.eq(id)));
    }

    /**
     * The removed-from-queue snackbar is shown only on completion; errors go to an empty consumer.
     */
    @SuppressLint("CheckResult")
    public void deleteItems(Collection<MediaItem> items) {
        reactiveStore.delete(items)
                .as(RxSchedulers.completableTransformer())
                .subscribeOn(scheduler)
                .toMaybe()
                .subscribeOn(AppSchedulers.backgroundTransformer())
                .observeOn(AppSchedulers.foregroundTransformer())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer(), this::showRemovedFromQueue);
    }

    /**
     * Each subscriber sees only its own item's state changes, with repeats removed.
     */
    public Observable<PlaybackState> observePlaybackState(String itemId) {
        return observePlaybackStates()
                .map(state -> playbackStateOf(itemId, state))
                .distinctUntilChanged();
    }

    /**
     * Duplicates keep their first occurrence and the order is the index in items, so A, B, A, C
     * gives A 0, B 1, C 3. An empty list clears the queue.
     */
    public void setQueue(List<MediaItem> items) {
        for (MediaItem item : items) {
            Preconditions.checkArgument(item.isNotStation());
        }
        final Completable transaction;
        if (items.isEmpty()) {
            transaction = reactiveStore.runInTransaction(this::emptyQueueInTransaction)
                    .as(RxSchedulers.singleTransformer())
                    .subscribeOn(scheduler)
                    .ignoreElement();
        } else {
            final Set<String> addedItems = new HashSet<>(items.size());
            final List<MediaItemQueue> mediaItemQueues = new ArrayList<>(items.size());
            final List<MediaItem> queueItems = new ArrayList<>(items.size());
            for (int i = 0, j = items.size(); i < j; i++) {
                final MediaItem item = items.get(i);
                if (!addedItems.contains(item.getId())) {
                    final MediaItemQueueEntity itemQueue = new MediaItemQueueEntity();
                    itemQueue.setItemId(item.getId());
                    itemQueue.setOrder(i);
                    addedItems.add(item.getId());
                    mediaItemQueues.add(itemQueue);
                    queueItems.add(item);
                }
            }
            transaction = reactiveStore.runInTransaction(store -> replaceQueueInTransaction(queueItems, mediaItemQueues, store))
                    .as(RxSchedulers.singleTransformer())
                    .subscribeOn(scheduler)
                    .ignoreElement();
        }
        transaction.compose(AppSchedulers.completableTransformer()).subscribe();
    }

    /**
     * -1 marks items with no progress to show: stations and items with a non-positive duration.
     * switchMap cancels the ticking for an earlier state when a new one arrives.
     */
    public Observable<Integer> observeProgress(MediaItem mediaItem) {
        if (mediaItem.isStation() || mediaItem.getDuration() <= 0) {
            return Observable.just(-1);
        }
        return playbackController
                .stateStream()
                .switchMap(s -> progressFor(mediaItem, s));
    }

    public void rewind(MediaItem mediaItem) {
        if (mediaItem.isSameItem(getCurrentItem())) {
            playbackController.post(new RewindEvent(SKIP_RETAIN_DELAY_MILLIS));
        }
    }

    /**
     * 0 when no progress row exists for the item.
     */
    int getSavedProgress(String itemId) {
        final MediaItemProgress progress = entityStore.findByKey(MediaItemProgress.class, itemId);
        return progress == null ? 0 : progress.getProgressSeconds();
    }

    /**
     * Seconds become milliseconds, e.g. 90 gives 90 000; ignored for any item other than the
     * current one.
     */
    public void seekTo(MediaItem item, int seconds) {
        if (item.isSameItem(getCurrentItem())) {
            playbackController.post(new SeekEvent(TimeUnit.SECONDS.toMillis(seconds)));
        }
    }

    /**
     * Recomputed on every queue emission.
     */
    public Observable<Optional<MediaItem>> observeNextItem(String itemId, int queuePlayMode) {
        return getQueueItems().map(items -> nextItemOf(itemId, queuePlayMode, items));
    }

    /**
     * Throws IllegalStateException unless the queue is playing.
     */
    public void skipToNext() {
        Preconditions.checkState(isQueueMode());
        playbackController.post(MediaControlEvent.SKIP_TO_NEXT);
    }

    MediaItem getNextItem(String itemId, int queuePlayMode) {
        return findNextItemInList(getQueue(), itemId, queuePlayMode);
    }

    /**
     * Filtering reads the store and DownloadManager on the io scheduler, and enqueueDownloads runs
     * on that same thread.
     */
    @SuppressLint("CheckResult")
    public void downloadAll(List<MediaItem> items) {
        Observable.fromCallable(() -> filterDownloadable(items))
            .subscribeOn(Schedulers.io())
            .subscribe(this::enqueueDownloads);
    }

    /**
     * Returns the first item after currentItemId, or null when the id isn't in items or nothing
     * follows. When queuePlayMode has the 2 bit set, items with no download id or no
     * downloaded-file URI are skipped: for queue A, B, C starting at A with B not downloaded, this
     * gives C.
     */
    MediaItem findNextItemInList(List<MediaItem> items, String currentItemId, int queuePlayMode) {
        // Find current item
        final int startIndex = MediaItem.indexOfId(items, currentItemId);
        if (startIndex < 0) {
            Timber.w("Can't find '%s' in queue to look for next item", currentItemId);
            return null;
        }

        // Find next
        MediaItem nextItem;
        for (int i = startIndex + 1, size = items.size(); i < size; i++) {
            nextItem = items.get(i);
            if ((queuePlayMode & 2) != 0
                && (nextItem.getDownloadId() == null || downloadManager.getUriForDownloadedFile(nextItem.getDownloadId()) == null)) {
                // Ignoring item that's not downloaded
                continue;
            }
            return nextItem;
        }

        return null;
    }

    /**
     * Stations and non-downloadable items are only logged. The stored copy is read once, so its
     * download id decides between clearing and enqueueing.
     */
    @SuppressLint("CheckResult")
    public void toggleDownload(MediaItem item) {
        if (item.isStation() || !item.isDownloadable()) {
            Timber.i("Item %s is not downloadable", item);
            return;
        }
        findItem(item.getId())
                .firstElement()
                .observeOn(AppSchedulers.foregroundTransformer())
                .subscribe(currentItem -> toggleStoredDownload(item, currentItem));
    }

    public Observable<MediaState> observePlaybackStates() {
        return playbackController.stateStream();
    }

    /**
     * Stations can't be played in queue mode. When offline and nothing is playing, an item without
     * a download in status 2 is refused with action_play_failed.
     */
    public void play(MediaItem mediaItem, boolean queueMode) {
        Preconditions.checkState(!"station".equals(mediaItem.getType()) || !queueMode);

        if (!NetworkUtil.isOnline(context) && getPlaybackSnapshot().getPlaybackState() != PlaybackState.PLAYING && (mediaItem.getDownloadId() == null || queryDownloadEntries(mediaItem.getDownloadId()).get(mediaItem.getDownloadId(), DownloadState.empty()).getStatus() != 2)) {
            broadcastManager.sendBroadcast(new Intent("action_play_failed").setPackage(context.getPackageName()));
            return;
        }

        PlayerEvent2 action;
        MediaState oldState2 = getPlaybackSnapshot();
        MediaItem oldItem = oldState2.getCurrentItem();
        // A queue item played while the queue is playing stays in queue mode.
        if (oldState2.isPlayingQueue() && MediaItem.indexOfItem(getQueue(), mediaItem) >= 0) {
            queueMode = true;
        }
        // With nothing active, a plain PlayEvent starts the item.
        if (oldItem == null || oldState2.getPlaybackState() == PlaybackState.STOPPED || oldState2.getPlaybackState() == PlaybackState.NONE || oldState2.getPlaybackState() == PlaybackState.ERROR) {
            action = new PlayEvent(mediaItem, queueMode);
        } else if (!oldItem.isSameItem(mediaItem)) {
            if (oldState2.isPlayingQueue() && !queueMode && !service.getPreferences().isPlaybackDialogSuppressed()) {
                final boolean confirmationTriggered = LocalBroadcastManager.getInstance(context).sendBroadcast(
                        new Intent("action_switch_confirmation")
                                .setPackage(context.getPackageName())
                                .putExtra("arg_from_queue_or_live", true)
                                .putExtra("extra_item_to_play", mediaItem)
                                .putExtra("arg_queue_mode", false));
                if (confirmationTriggered) {
                    return;
                }
                Timber.w("No broadcast receivers for queue switching dialog. Go ahead to play");
            } else if (oldItem.isStation() && !mediaItem.isStation() && !service.getPreferences().isPlaybackDialogSuppressed()) {
                final boolean confirmationTriggered = LocalBroadcastManager.getInstance(context).sendBroadcast(
                        new Intent("action_switch_confirmation")
                                .setPackage(context.getPackageName())
                                .putExtra("arg_from_queue_or_live", false)
                                .putExtra("extra_item_to_play", mediaItem)
                                .putExtra("arg_queue_mode", queueMode));
                if (confirmationTriggered) {
                    return;
                }
                Timber.w("No broadcast receivers for queue switching dialog. Go ahead to play");
            }
            action = new PlayEvent(mediaItem, queueMode);
        } else if (mediaItem.getDuration() > 0) {
            action = oldState2.getPlaybackState() == PlaybackState.PAUSED ?
                    MediaControlEvent.RESUME : MediaControlEvent.PAUSE;
        } else {
            action = MediaControlEvent.STOP_RETAINING_ITEM;
        }
        playbackController.post(action);
    }

    /**
     * Null for the first item or for an id not in the queue.
     */
    MediaItem getPreviousItem(String itemId) {
        final List<MediaItem> items = getQueue();
        final int index = MediaItem.indexOfId(items, itemId);
        if (index > 0) {
            return items.get(index - 1);
        }
        return null;
    }

    /**
     * A null position appends and a negative one throws. The transaction's boolean tells whether
     * the item was added or removed; it picks the snackbar, and only additions are sent to
     * analytics.
     */
    @SuppressLint("CheckResult")
    public void toggleInQueue(Integer insertPosition, MediaItem mediaItem) {
        Preconditions.checkArgument(mediaItem.isNotStation(), "Item %s can not be added to queue", mediaItem);
        Preconditions.checkArgument(insertPosition == null || insertPosition >= 0, "Invalid insert position: %s", insertPosition);

        transactionSingle(() -> toggleQueueEntry(mediaItem, insertPosition))
                .toSingle()
                .subscribeOn(AppSchedulers.backgroundTransformer())
                .observeOn(AppSchedulers.foregroundTransformer())
                .subscribe(added -> onQueueEntryToggled(mediaItem, added));
    }

    public Observable<List<MediaItem>> getQueueItems() {
        return queueSubject;
    }

    public void toggleInQueueAtEnd(MediaItem mediaItem) {
        toggleInQueue(null, mediaItem);
    }

    public boolean isQueueMode() {
        return getPlaybackSnapshot().isPlayingQueue();
    }

    /**
     * Upserts the progress row keyed by item id, so a later save replaces the earlier seconds;
     * getSavedProgress reads it back.
     */
    public void saveProgress(String itemId, int seconds) {
        Timber.d("Updating playback progressSeconds for %s at %ds", itemId, seconds);
        final MediaItemProgressEntity progress = new MediaItemProgressEntity();
        progress.setItemId(itemId);
        progress.setProgressSeconds(seconds);
        reactiveStore.upsert(progress)
                .as(RxSchedulers.singleTransformer())
                .subscribeOn(scheduler)
                .ignoreElement()
                .compose(AppSchedulers.completableTransformer())
                .subscribe();
    }
}
