package nz.co.zentebex.zentebex.service.media;

import E2.g_2;
import E2.h_2;
import E2.k_2;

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

import com.google.common.base.Optional;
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

import t4.b_2;

import u4.o_2;
import u4.r_2;

import events.FastForwardEvent;
import events.PlayEvent;
import events.PlaybackEvent;
import events.RewindEvent;
import events.SeekEvent;
import network.NetworkUtils;
import ui.SnackbarHelper;

public class MediaQueueManager extends BaseStore {

    private static final long STOP_RETAIN_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15);
    private static final long SKIP_RETAIN_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15);
    private final O4.a_2<List<MediaItem>> queueSubject;
    private final AppComponent service;
    private final Context context;
    private final DownloadManager downloadManager;
    private final PlaybackStateMachine playbackController;
    private final j0.a_2 broadcastManager;
    private final r_2 scheduler2;

    @SuppressLint("CheckResult")
    public MediaQueueManager(AppComponent service) {
        super(service.getDataStore(), service.getReactiveStore(), service.getHttpClient());
        queueSubject = O4.a_2.D0(Collections.emptyList());
        scheduler2 = N4.a_2.a();
        this.service = service;
        this.context = service.getContext();
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.playbackController = service.getMediaController();
        this.broadcastManager = j0.a_2.b(context);

        // Queue rows are joined to their items and sorted by ORDER ascending, so getQueue follows
        // the stored order.
        observeListWith(reactiveStore.select(MediaItem.class).join(MediaItemQueue.class).on(MediaItemQueueEntity.ITEM_ID.eq(MediaItemEntity.ID)).orderBy(MediaItemQueueEntity.ORDER.asc()), Collections.singletonList(MediaItemQueueEntity.TABLE))
                .l(AppSchedulers.observableTransformer())
                .q0(queueSubject::i);

        u4.l_2.R(30, TimeUnit.MINUTES, b_2.g())
                .X(scheduler)
                .l(AppSchedulers.observableTransformer())
                .q0(this::onCleanupTick);

        // Live items are filtered out before progress saving, while states with no item still
        // pass.
        service.getMediaController().observeStates()
                .D(MediaQueueManager::isNotLive)
                .s(MediaQueueManager::isSameState)
                .v0(MediaQueueManager::repeatWhilePlaying)
                .i0((previous, next) -> saveProgressOnChange(service, previous, next))
                .l(AppSchedulers.observableTransformer())
                .p0();
    }

    private p.f_2<DownloadState> queryDownloadEntriesOnTick(long[] downloadIds, Long interval) {
        return queryDownloadEntries(downloadIds);
    }

    /**
     * True only when every entry has status 2 or 0. An empty set counts as finished.
     */
    private static boolean areAllDownloadsFinished(p.f_2<DownloadState> downloadStates) {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = downloadStates.l(); i < size; i++) {
            final int status = downloadStates.n(i).getStatus();
            if (status != 2 && status != 0) {
                return false;
            }
        }
        return true;
    }

    private static Boolean containsItem(String itemId, List<MediaItem> items) {
        for (MediaItem item : items) {
            if (item.getId().equals(itemId)) {
                return true;
            }
        }
        return false;
    }

    private o_2 queryDownloads(Integer maxResults, Long unused) {
        final Limit queueSortedByDateAdded = reactiveStore.select(MediaItem.class)
                .where(MediaItemEntity.DOWNLOAD_ID.isNull().not())
                .orderBy(MediaItemEntity.STATION_ID.desc());
        if (maxResults != null) {
            return observeList(queueSortedByDateAdded.limit(maxResults));
        } else {
            return observeList(queueSortedByDateAdded);
        }
    }

    private static PlaybackState playbackStateOf(String itemId, MediaState state) {
        return state.getItem() == null || !state.getItem().getId().equals(itemId) ? PlaybackState.NONE : state.getPlaybackState();
    }

    private static Integer positionSecondsOf(MediaState s, Long interval) {
        return (int) TimeUnit.MILLISECONDS.toSeconds(s.getPositionMillis());
    }

    private static Integer progressSecondsOf(Optional<MediaItemProgress> optionalProgress) {
        return optionalProgress.isPresent() ? optionalProgress.c().getProgressSeconds() : 0;
    }

    private o_2 progressFor(MediaItem mediaItem, MediaState s) {
        if (mediaItem.isSameItem(s.getItem())) {
            // Example: duration 600 s and position 90,500 ms give actualSeconds 90 and secondsToGo
            // 510.
            final int actualSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(s.getPositionMillis());
            final int secondsToGo = mediaItem.getDurationSeconds() - actualSeconds;
            // A negative value means the position is past the end, so the duration itself is
            // reported.
            if (secondsToGo < 0) {
                return u4.l_2.T(mediaItem.getDurationSeconds());
            }
            return u4.l_2.S(0, secondsToGo, 0, 1, TimeUnit.SECONDS, b_2.g()).U(a -> positionSecondsOf(s, a));
        } else {
            return observeFirst(reactiveStore.select(MediaItemProgress.class).where(MediaItemProgressEntity.ITEM_ID.eq(mediaItem.getId()))).U(MediaQueueManager::progressSecondsOf);
        }
    }

    private Optional nextItemOf(String itemId, int queuePlayMode, List<MediaItem> ignored) {
        return Optional.b(findNextItemInList(ignored, itemId, queuePlayMode));
    }

    /**
     * The tick value is ignored; each tick only runs clearQueue.
     */
    private void onCleanupTick(Long ignore) {
        clearQueue();
    }

    private static boolean isNotLive(MediaState s) {
        return s.getItem() == null || !s.getItem().isLive();
    }

    /**
     * Position is not compared, so states that differ only in position count as the same.
     */
    private static boolean isSameState(MediaState a, MediaState b) {
        return a.getPlaybackState() == b.getPlaybackState() && MediaItem.sameContent(a.getItem(), b.getItem());
    }

    private static MediaState stateOnTick(MediaState state, Long ignore) {
        return state;
    }

    /**
     * While PLAYING, the state is paired with a 10-second timer so saveProgressOnChange keeps
     * seeing it. Any other state is emitted once.
     */
    private static o_2 repeatWhilePlaying(MediaState state) {
        return state.getPlaybackState() == PlaybackState.PLAYING ?
                u4.l_2.Q(0L, 10L, TimeUnit.SECONDS, b_2.g()).U(a -> stateOnTick(state, a)) :
                u4.l_2.T(state);
    }

    /**
     * Nothing is saved when the previous state had no item. If the new state has no item, the
     * previous item's last position is kept. Otherwise the new item and its position are stored.
     * Millis are truncated, e.g. 59,999 ms saves 59 s.
     */
    private static MediaState saveProgressOnChange(AppComponent service, MediaState previous, MediaState next) {
        if (previous.getItem() != null) {
            if (next.getItem() == null) {
                service.getMediaQueueManager()
                        .saveProgress(previous.getItem().getId(), (int) TimeUnit.MILLISECONDS.toSeconds(previous.getPositionMillis()));
            } else if (next.getItem() != null) {
                service.getMediaQueueManager()
                        .saveProgress(next.getItem().getId(), (int) TimeUnit.MILLISECONDS.toSeconds(next.getPositionMillis()));
            }
        }
        return next;
    }

    private Optional<Long> clearDownloadId(MediaItem mediaItem) {
        final MediaItem byKey = entityStore.findByKey(MediaItem.class, mediaItem.getId());
        if (byKey != null) {
            // The id is read before it is nulled, so the caller can still remove the entry from
            // DownloadManager after the transaction.
            final Long downloadId = byKey.getDownloadId();
            entityStore.update(MediaItem.class)
                    .set(MediaItemEntity.DOWNLOAD_ID, null)
                    .where(MediaItemEntity.ID.eq(mediaItem.getId()))
                    .get()
                    .value();
            return Optional.b(downloadId);
        }
        // Absent when the item is not stored, so removeDownload does nothing.
        return Optional.absent();
    }

    private void removeDownload(MediaItem item, Optional<Long> downloadId) {
        if (downloadId.isPresent()) {
            F6.a_2.d("Removing download for %s from downloadManager", item);
            //noinspection ConstantConditions
            downloadManager.remove(downloadId.c());

            final MediaItem playback = getCurrentItem();
            // If the current item was playing from this download, playback is stopped after its
            // file has been removed.
            if (playback != null && playback.isSameItem(item) && playback.getDownloadId() != null) {
                playbackController.post(MediaControlEvent.STOP_RETAINING_ITEM);
            }
        }
    }

    private void showRemovedFromQueue() {
        SnackbarHelper.show(context, R.id.main_container, R.string.toast_removed_from_queue, true);
    }

    private Boolean emptyQueueInTransaction(BlockingEntityStore<Persistable> store) {
        // An empty list still deletes every queue row and then runs clearQueue in the same
        // transaction.
        store.delete(MediaItemQueue.class).get().value();
        clearQueue();
        return true;
    }

    private Boolean replaceQueueInTransaction(List<MediaItem> mediaItems, List<MediaItemQueue> mediaItemQueues, BlockingEntityStore<Persistable> store) {
        // The old queue rows are deleted before the new ones are upserted, all in one transaction,
        // so no entry from the previous queue survives. clearQueue runs last so it sees the new
        // queue.
        store.delete(MediaItemQueue.class).get().value();
        store.upsert(mediaItems);
        store.upsert(mediaItemQueues);
        clearQueue();
        return true;
    }

    private ArrayList<MediaItem> filterDownloadable(List<MediaItem> mediaItems) {
        final ArrayList<MediaItem> ticked = new ArrayList<>(mediaItems.size());
        for (MediaItem mediaItem : mediaItems) {
            final MediaItem item = entityStore.refresh(mediaItem);
            if (item != null && item.isDownloadable()) {
                final int status = downloadStateOf(item).getStatus();
                // Items are re-read from the store so their download id is current. Only status 3
                // or 0 items are downloaded again, and items missing from the store are skipped.
                if (status == 3 || status == 0) {
                    ticked.add(item);
                }
            }
        }
        return ticked;
    }

    private void toggleStoredDownload(MediaItem mediaItem, Optional<MediaItem> optional) {
        final MediaItem item = g_2.a(optional.g(), mediaItem);
        if (item.getDownloadId() != null) {
            final int status = queryDownloadEntries(item.getDownloadId()).e(item.getDownloadId(), DownloadState.none()).getStatus();
            // An existing download whose status is neither 0 nor 3 is cleared. Otherwise,
            // including when there is no download id, a new download is enqueued.
            if (status != 0 && status != 3) {
                clearDownload(item);
                return;
            }
        }
        enqueueDownloads(Collections.singletonList(item));
    }

    private Boolean toggleQueueEntry(MediaItem inserting, Integer insertPosition) {
        // An item that is already queued is removed instead, and false tells onQueueEntryToggled
        // to show the "removed" message.
        if (entityStore.count(MediaItemQueue.class).where(MediaItemQueueEntity.ITEM_ID.eq(inserting.getId())).get().value() > 0) {
            entityStore.delete(MediaItemQueue.class).where(MediaItemQueueEntity.ITEM_ID.eq(inserting.getId())).get().value();
            return false;
        }
        entityStore.upsert(inserting);
        if (insertPosition == null) {
            MediaItemQueueEntity queueItem = new MediaItemQueueEntity();
            queueItem.setItemId(inserting.getId());
            // Appends at the current row count, e.g. three rows ordered 0..2 give the new entry
            // order 3. This assumes existing orders run from 0 without gaps.
            queueItem.setOrder(entityStore.count(MediaItemQueueEntity.class).get().value());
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

    // Deletes items with a download id that are neither queued nor have saved progress
    private void clearQueue() {
        // Runs after queue changes, so downloaded items dropped from the queue are deleted unless
        // they have saved progress.
        entityStore.delete(MediaItem.class)
                .where(MediaItemEntity.ID.notIn(reactiveStore.select(MediaItemProgressEntity.ITEM_ID))
                        .and(MediaItemEntity.ID.notIn(reactiveStore.select(MediaItemQueueEntity.ITEM_ID)))
                        .and(MediaItemEntity.DOWNLOAD_ID.isNull().not()))
                .get().value();
    }

    private void onQueueEntryToggled(MediaItem mediaItem, Boolean added) {
        if (added) {
            SnackbarHelper.show(context, R.id.main_container, R.string.toast_added_to_queue, true);
            service.getImageLoader().event(AnalyticsUtil.Event.ADDED_SINGLE_CONTENT_ITEM_TO_QUEUE)
                    .param(AnalyticsUtil.Param.TITLE, mediaItem.getTitle())
                    .build();
        } else {
            SnackbarHelper.show(context, R.id.main_container, R.string.toast_removed_from_queue, true);
        }
    }

    @SuppressLint("CheckResult")
    private void enqueueDownloads(List<MediaItem> mediaItems) {
        if (mediaItems.isEmpty()) {
            return;
        }
        final HashMap<MediaItem, Long> enqueuedDownloads = new HashMap<>(mediaItems.size());
        for (MediaItem item : mediaItems) {
            // Every item must be downloadable and not in the "station" group.
            k_2.p(!item.getGroup().equals("station") && item.isDownloadable());
            final Uri uri = Uri.parse(item.getUrl());
            DownloadManager.Request downloadRequest = new DownloadManager.Request(uri);
            downloadRequest.setTitle(item.getTitle());
            downloadRequest.setDescription(item.getDescription());
            downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            downloadRequest.setVisibleInDownloadsUi(false);
            try {
                // If this throws, the error is logged and the request is still enqueued without an
                // external-files destination.
                downloadRequest.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_PODCASTS, uri.getLastPathSegment());
            } catch (IllegalStateException e) {
                F6.a_2.k(e);
            }
            enqueuedDownloads.put(item, downloadManager.enqueue(downloadRequest));

            service.getImageLoader()
                .event(AnalyticsUtil.Event.DOWNLOAD)
                .item(item)
                .build();
        }
        // Download ids are stored only after every request has been enqueued, and
        // removeOldDownloads then drops the entries they replaced.
        transactionSingle(() -> storeDownloadIds(mediaItems, enqueuedDownloads))
                .e(AppSchedulers.singleTransformer())
                .y(this::removeOldDownloads);
    }

    private void clearDownload(MediaItem item) {
        transactionSingle(() -> clearDownloadId(item))
                .i(downloadId -> removeDownload(item, downloadId))
                .q()
                .i(AppSchedulers.completableTransformer())
                .n();
    }

    private void insertIntoQueue(List<MediaItem> items) {
        final Collection<String> itemIds = com.google.common.collect.f_2.d(items, MediaItem::getId);
        k_2.p(!itemIds.isEmpty());

        // Existing queue entries are looked up with a raw IN query over all item ids
        final List<String> escapedIds = new ArrayList<>(itemIds.size());
        for (String itemId : itemIds) {
            // Single quotes are doubled for SQL string literals, e.g. O'Brien becomes 'O''Brien'
            // inside the IN list.
            escapedIds.add(itemId.replace("'", "''"));
        }
        StringBuilder sb = new StringBuilder("SELECT * FROM ");
        sb.append(MediaItemQueueEntity.TABLE.getName());
        sb.append(" WHERE ");
        sb.append(MediaItemQueueEntity.ITEM_ID.getName());
        sb.append(" IN ('");

        E2.f_2.g("','").b(sb, escapedIds);
        sb.append("')");
        final Map<String, MediaItemQueue> existing = entityStore.raw(MediaItemQueue.class, sb.toString()).toMap(MediaItemQueueEntity.ITEM_ID);

        int queueOrderPosition = entityStore.count(MediaItemQueueEntity.class).get().value();

        final Set<String> itemsInserted = new HashSet<>();
        for (MediaItem item : items) {
            // Items already in the queue, or repeated within items, are skipped. New ones take
            // consecutive orders starting at the current row count.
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
     * Items are upserted first so refresh finds a stored row. Each row's previous download id is
     * read before it is overwritten and returned, so that copy can be removed once the transaction
     * completes.
     */
    private List storeDownloadIds(List<MediaItem> mediaItems, HashMap<MediaItem, Long> downloadIds) {
        entityStore.upsert(mediaItems);
        final ArrayList<Long> oldIds = new ArrayList<>();
        for (MediaItem item : mediaItems) {
            final MediaItem entity = entityStore.refresh(item);
            final Long oldId = entity.getDownloadId();
            if (oldId != null) {
                oldIds.add(oldId);
            }
            entityStore.update(MediaItem.class)
                    .set(MediaItemEntity.DOWNLOAD_ID, downloadIds.get(item))
                    .where(MediaItemEntity.ID.eq(item.getId()))
                    .get().value();
        }
        return oldIds;
    }

    private void removeOldDownloads(Optional<List<Long>> oldDownloads) {
        if (oldDownloads.isPresent()) {
            List<Long> ids = oldDownloads.c();
            for (long id : ids) {
                F6.a_2.j("Deleting old downloaded copy for %s", id);
                downloadManager.remove(id);
            }
        }
    }

    private u4.l_2 observeDownloadedBatch(List<MediaItem> queueBatch) {
        return observeList(reactiveStore.select(MediaItem.class)
                .where(MediaItemEntity.ID.in(com.google.common.collect.f_2.d(queueBatch, MediaItem::getId)))
                .and(MediaItemEntity.DOWNLOAD_ID.notNull()));
    }

    private static int compareById(MediaItem a, MediaItem b) {
        return a.getId().compareTo(b.getId());
    }

    private static Set mergeBatches(Object[] streamValues) {
        // Ordering by id makes the set drop repeated ids across batches (the first copy seen is
        // kept) and gives haveSameDownloads a stable order to compare in.
        final Set<MediaItem> queue = new TreeSet<>(MediaQueueManager::compareById);
        for (Object batch : streamValues) {
            //noinspection unchecked
            queue.addAll((Collection<MediaItem>) batch);
        }
        return queue;
    }

    private o_2 observeDownloadedItems(Collection<MediaItem> items) {
        return u4.l_2.f(com.google.common.collect.m_2.n(com.google.common.collect.m_2.h(items, 999), this::observeDownloadedBatch), MediaQueueManager::mergeBatches);
    }

    /**
     * Only meaningful for the TreeSets built by mergeBatches: both are ordered by id, so the two
     * iterators walk matching positions. Equal sizes are checked first so b_it never runs out
     * before a_it.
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
            if (!h_2.a(a_item.getDownloadId(), b_item.getDownloadId()) || !MediaItem.sameContent(a_item, b_item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * States whose download id matches no item are dropped from the result.
     */
    private static Map<String, DownloadState> mapStatesById(p.a_2<Long, MediaItem> mediaItemsById, p.f_2<DownloadState> states) {
        final p.a_2<String, DownloadState> result = new p.a_2<>(states.l());
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = states.l(); i < size; i++) {
            final MediaItem item = mediaItemsById.get(states.g(i));
            if (item != null) {
                //noinspection ConstantConditions
                result.put(item.getId(), states.n(i));
            }
        }
        return Collections.unmodifiableMap(result);
    }

    private o_2 pollStatesOfItems(Set<MediaItem> mediaItems) {
        final p.a_2<Long, MediaItem> mediaItemsById = new p.a_2<>(mediaItems.size());
        for (MediaItem item : mediaItems) {
            // Items are keyed by download id, so two items with the same id would share one entry.
            mediaItemsById.put(item.getDownloadId(), item);
        }
        return pollDownloadStates(Longs.toArray(mediaItemsById.keySet()))
                .r()
                .U(downloadStatesById -> mapStatesById(mediaItemsById, downloadStatesById));
    }

    public void addAllToQueue(Programme programme, Episode episode, List<MediaItem> items) {
        if (items.isEmpty()) {
            return;
        }

        for (MediaItem item : items) {
            k_2.d(item.isQueueable());
        }
        service.getImageLoader()
                .event(AnalyticsUtil.Event.ADDED_ALL_CONTENT_ITEMS_TO_QUEUE)
                .programme(programme)
                .episode(episode)
                .build();

        transactionCompletable(() -> insertIntoQueue(items))
                .i(AppSchedulers.completableTransformer())
                .n();
    }

    public void clearQueuedItems() {
        // Only queue rows are removed here; the items themselves stay until clearQueue runs.
        reactiveStore.delete(MediaItemQueue.class).get().single()
                .c(RxSchedulers.singleTransformer())
                .B(scheduler)
                .q()
                .i(AppSchedulers.completableTransformer())
                .n();
    }

    public void notifyQueueStopped() {
        // setPackage keeps the broadcast inside this app's package.
        broadcastManager.d(new Intent("action_queue_stopped").setPackage(context.getPackageName()));
    }

    public MediaItem getCurrentItem() {
        return getPlaybackSnapshot().getItem();
    }

    public void fastForward(MediaItem mediaItem) {
        // Ignored unless mediaItem is the item currently loaded; the event carries 15,000 ms.
        if (mediaItem.isSameItem(getCurrentItem())) {
            playbackController.post(new FastForwardEvent(STOP_RETAIN_DELAY_MILLIS));
        }
    }

    public DownloadState downloadStateOf(MediaItem mediaItem) {
        k_2.e(!mediaItem.isLive(), "Live items have no download state");

        // Items without a download id, or whose id DownloadManager does not know, report
        // DownloadState.none().
        return mediaItem.getDownloadId() == null ? DownloadState.none() : queryDownloadEntries(mediaItem.getDownloadId()).e(mediaItem.getDownloadId(), DownloadState.none());
    }

    public u4.l_2<Map<String, DownloadState>> observeDownloadStates(Collection<MediaItem> items) {
        return u4.l_2
                .o(() -> observeDownloadedItems(items))
                .u0(scheduler)
                .s(MediaQueueManager::haveSameDownloads)
                .v0(this::pollStatesOfItems);
    }

    p.f_2<DownloadState> queryDownloadEntries(long... downloadIds) {
        // Null or empty input returns an empty result without querying DownloadManager. Ids that
        // DownloadManager does not know get no entry, which is why callers fall back to
        // DownloadState.none().
        if (downloadIds == null || downloadIds.length == 0) {
            return new p.f_2<>(0);
        }
        final p.f_2<DownloadState> result = new p.f_2<>(downloadIds.length);
        final DownloadManager.Query filter = new DownloadManager.Query().setFilterById(downloadIds);
        // The cursor is closed by try-with-resources, even when a column lookup throws.
        try (final Cursor cursor = downloadManager.query(filter)) {
            final int downloadIdColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID);
            while (cursor.moveToNext()) {
                final DownloadState state = DownloadState.fromCursor(cursor);
                final long downloadId = cursor.getLong(downloadIdColumn);
                result.i(downloadId, state);
            }
        }
        return result;
    }

    u4.l_2<p.f_2<DownloadState>> pollDownloadStates(long... downloadIds) {
        return u4.l_2
                .Q(0L, 1, TimeUnit.SECONDS, scheduler2)
                .U(tick -> queryDownloadEntriesOnTick(downloadIds, tick))
                .x0(MediaQueueManager::areAllDownloadsFinished)
                .r();
    }

    public MediaState getPlaybackSnapshot() {
        return playbackController.currentState();
    }

    public u4.l_2<Boolean> observeIsQueued(String itemId) {
        return queueSubject.U(items -> containsItem(itemId, items));
    }

    public List<MediaItem> getQueue() {
        //noinspection ConstantConditions
        return queueSubject.E0();
    }

    public u4.l_2<List<MediaItem>> observeDownloads(Integer maxResults) {
        return u4.l_2.Q(0L, 1, TimeUnit.SECONDS, N4.a_2.b())
                .v0(tick -> queryDownloads(maxResults, tick));
    }

    public u4.l_2<Optional<MediaItem>> findItem(String id) {
        return observeFirst(reactiveStore.select(MediaItem.class).where(MediaItemEntity.ID.eq(id)));
    }

    @SuppressLint("CheckResult")
    public void deleteItems(Collection<MediaItem> items) {
        reactiveStore.delete(items)
                .c(RxSchedulers.completableTransformer())
                .p(scheduler)
                .q()
                .j(AppSchedulers.backgroundTransformer())
                .c(AppSchedulers.foregroundTransformer())
                .m(z4.a_2.a(), z4.a_2.a(), this::showRemovedFromQueue);
    }

    public u4.l_2<PlaybackState> observePlaybackState(String itemId) {
        return observePlaybackStates()
                .U(state -> playbackStateOf(itemId, state))
                .r();
    }

    public void setQueue(List<MediaItem> items) {
        for (MediaItem item : items) {
            k_2.d(item.isQueueable());
        }
        final u4.a_2 transaction;
        if (items.isEmpty()) {
            transaction = reactiveStore.runInTransaction(this::emptyQueueInTransaction)
                    .c(RxSchedulers.singleTransformer())
                    .B(scheduler)
                    .q();
        } else {
            final Set<String> addedItems = new HashSet<>(items.size());
            final List<MediaItemQueue> mediaItemQueues = new ArrayList<>(items.size());
            final List<MediaItem> queueItems = new ArrayList<>(items.size());
            for (int i = 0, j = items.size(); i < j; i++) {
                final MediaItem item = items.get(i);
                if (!addedItems.contains(item.getId())) {
                    final MediaItemQueueEntity itemQueue = new MediaItemQueueEntity();
                    itemQueue.setItemId(item.getId());
                    // The order is the index in the original list, so duplicates leave gaps: [A,
                    // B, A, C] stores A=0, B=1, C=3.
                    itemQueue.setOrder(i);
                    addedItems.add(item.getId());
                    mediaItemQueues.add(itemQueue);
                    queueItems.add(item);
                }
            }
            transaction = reactiveStore.runInTransaction(store -> replaceQueueInTransaction(queueItems, mediaItemQueues, store))
                    .c(RxSchedulers.singleTransformer())
                    .B(scheduler)
                    .q();
        }
        transaction.i(AppSchedulers.completableTransformer()).n();
    }

    public u4.l_2<Integer> observeProgress(MediaItem mediaItem) {
        // -1 marks items with no progress: live items and those with no positive duration.
        if (mediaItem.isLive() || mediaItem.getDurationSeconds() <= 0) {
            return u4.l_2.T(-1);
        }
        return playbackController
                .observeStates()
                .v0(s -> progressFor(mediaItem, s));
    }

    public void rewind(MediaItem mediaItem) {
        // Ignored unless mediaItem is the item currently loaded; the event carries 15,000 ms.
        if (mediaItem.isSameItem(getCurrentItem())) {
            playbackController.post(new RewindEvent(SKIP_RETAIN_DELAY_MILLIS));
        }
    }

    int getSavedProgress(String itemId) {
        final MediaItemProgress progress = entityStore.findByKey(MediaItemProgress.class, itemId);
        // Items with no stored progress start at 0 seconds.
        return progress == null ? 0 : progress.getProgressSeconds();
    }

    public void seekTo(MediaItem item, int seconds) {
        if (item.isSameItem(getCurrentItem())) {
            // Seconds are converted to millis, e.g. 90 becomes 90,000.
            playbackController.post(new SeekEvent(TimeUnit.SECONDS.toMillis(seconds)));
        }
    }

    public u4.l_2<Optional<MediaItem>> observeNextItem(String itemId, int queuePlayMode) {
        return getQueueItems().U(items -> nextItemOf(itemId, queuePlayMode, items));
    }

    public void skipToNext() {
        // Only valid while the player is in queue mode.
        k_2.p(isQueueMode());
        playbackController.post(MediaControlEvent.SKIP_TO_NEXT);
    }

    MediaItem getNextItem(String itemId, int queuePlayMode) {
        return findNextItemInList(getQueue(), itemId, queuePlayMode);
    }

    @SuppressLint("CheckResult")
    public void downloadAll(List<MediaItem> items) {
        u4.l_2.M(() -> filterDownloadable(items))
            .u0(N4.a_2.b())
            .q0(this::enqueueDownloads);
    }

    MediaItem findNextItemInList(List<MediaItem> items, String currentItemId, int queuePlayMode) {
        // Find current item
        final int startIndex = MediaItem.indexOfId(items, currentItemId);
        // Null both when the current id is not in the list and when no later item qualifies.
        if (startIndex < 0) {
            F6.a_2.j("Can't find '%s' in queue to look for next item", currentItemId);
            return null;
        }

        // Find next
        MediaItem nextItem;
        for (int i = startIndex + 1, size = items.size(); i < size; i++) {
            nextItem = items.get(i);
            // With bit 2 of queuePlayMode set, items without a download id or without a downloaded
            // file are skipped.
            if ((queuePlayMode & 2) != 0
                && (nextItem.getDownloadId() == null || downloadManager.getUriForDownloadedFile(nextItem.getDownloadId()) == null)) {
                // Ignoring item that's not downloaded
                continue;
            }
            return nextItem;
        }

        return null;
    }

    @SuppressLint("CheckResult")
    public void toggleDownload(MediaItem item) {
        if (item.isLive() || !item.isDownloadable()) {
            F6.a_2.i("Item %s is not downloadable", item);
            return;
        }
        findItem(item.getId())
                .F()
                .c(AppSchedulers.foregroundTransformer())
                .l(currentItem -> toggleStoredDownload(item, currentItem));
    }

    public u4.l_2<MediaState> observePlaybackStates() {
        return playbackController.observeStates();
    }

    public void play(MediaItem mediaItem, boolean queueMode) {
        // A "station" item may only be played with queueMode false.
        k_2.p(!"station".equals(mediaItem.getGroup()) || !queueMode);

        // Play is refused only when offline, nothing is currently PLAYING, and the item has no
        // download entry with status 2.
        if (!NetworkUtils.isOnline(context) && getPlaybackSnapshot().getPlaybackState() != PlaybackState.PLAYING && (mediaItem.getDownloadId() == null || queryDownloadEntries(mediaItem.getDownloadId()).e(mediaItem.getDownloadId(), DownloadState.none()).getStatus() != 2)) {
            broadcastManager.d(new Intent("action_play_failed").setPackage(context.getPackageName()));
            return;
        }

        PlaybackEvent action;
        MediaState oldState2 = getPlaybackSnapshot();
        MediaItem oldItem = oldState2.getItem();
        // An item already in the queue keeps queue mode when the queue is playing, even if the
        // caller passed false.
        if (oldState2.isQueueMode() && MediaItem.indexOfItem(getQueue(), mediaItem) >= 0) {
            queueMode = true;
        }
        if (oldItem == null || oldState2.getPlaybackState() == PlaybackState.STOPPED || oldState2.getPlaybackState() == PlaybackState.NONE || oldState2.getPlaybackState() == PlaybackState.ERROR) {
            action = new PlayEvent(mediaItem, queueMode);
        } else if (!oldItem.isSameItem(mediaItem)) {
            if (oldState2.isQueueMode() && !queueMode && !service.getPreferences().isSwitchConfirmationDisabled()) {
                // When the broadcast reports no delivery, the confirmation is skipped and playback
                // switches straight away.
                final boolean confirmationTriggered = j0.a_2.b(context).d(
                        new Intent("action_switch_confirmation")
                                .setPackage(context.getPackageName())
                                .putExtra("arg_from_queue_or_live", true)
                                .putExtra("extra_item_to_play", mediaItem)
                                .putExtra("arg_queue_mode", false));
                if (confirmationTriggered) {
                    return;
                }
                F6.a_2.j("No broadcast receivers for queue switching dialog. Go ahead to play");
            } else if (oldItem.isLive() && !mediaItem.isLive() && !service.getPreferences().isSwitchConfirmationDisabled()) {
                final boolean confirmationTriggered = j0.a_2.b(context).d(
                        new Intent("action_switch_confirmation")
                                .setPackage(context.getPackageName())
                                .putExtra("arg_from_queue_or_live", false)
                                .putExtra("extra_item_to_play", mediaItem)
                                .putExtra("arg_queue_mode", queueMode));
                if (confirmationTriggered) {
                    return;
                }
                F6.a_2.j("No broadcast receivers for queue switching dialog. Go ahead to play");
            }
            action = new PlayEvent(mediaItem, queueMode);
        } else if (mediaItem.getDurationSeconds() > 0) {
            action = oldState2.getPlaybackState() == PlaybackState.PAUSED ?
                    MediaControlEvent.RESUME : MediaControlEvent.PAUSE;
        } else {
            action = MediaControlEvent.STOP_RETAINING_ITEM;
        }
        playbackController.post(action);
    }

    MediaItem getPreviousItem(String itemId) {
        final List<MediaItem> items = getQueue();
        final int index = MediaItem.indexOfId(items, itemId);
        // Null for the first item (index 0) and for ids not in the queue (index -1).
        if (index > 0) {
            return items.get(index - 1);
        }
        return null;
    }

    @SuppressLint("CheckResult")
    public void toggleInQueue(Integer insertPosition, MediaItem mediaItem) {
        k_2.h(mediaItem.isQueueable(), "Item %s can not be added to queue", mediaItem);
        // A null insertPosition appends the item to the end of the queue.
        k_2.h(insertPosition == null || insertPosition >= 0, "Invalid insert position: %s", insertPosition);

        transactionSingle(() -> toggleQueueEntry(mediaItem, insertPosition))
                .E()
                .j(AppSchedulers.backgroundTransformer())
                .c(AppSchedulers.foregroundTransformer())
                .l(added -> onQueueEntryToggled(mediaItem, added));
    }

    public u4.l_2<List<MediaItem>> getQueueItems() {
        return queueSubject;
    }

    public void toggleInQueueAtEnd(MediaItem mediaItem) {
        toggleInQueue(null, mediaItem);
    }

    public boolean isQueueMode() {
        return getPlaybackSnapshot().isQueueMode();
    }

    public void saveProgress(String itemId, int seconds) {
        F6.a_2.d("Updating playback progressSeconds for %s at %ds", itemId, seconds);
        final MediaItemProgressEntity progress = new MediaItemProgressEntity();
        progress.setItemId(itemId);
        progress.setProgressSeconds(seconds);
        // An upsert, so each item keeps a single progress row that each save overwrites.
        reactiveStore.upsert(progress)
                .c(RxSchedulers.singleTransformer())
                .B(scheduler)
                .q()
                .i(AppSchedulers.completableTransformer())
                .n();
    }
}
