/*
 * Keeps bookmarked content items and favourited programmes and episodes as rows of one table,
 * keyed by id and a type string ("content-item", "programme" or "episode"), with the object stored
 * as Gson JSON in the body column. The toggle methods run insertBookmark in a transaction, which
 * deletes a matching row or else inserts one. They then switch to the main thread to show a
 * snackbar and, on the add path, record an analytics event. Read methods turn live queries into
 * Observables of id sets or decoded lists ordered by add time, and the three id sets are shared
 * and replayed to new subscribers.
 */
package app.bookmark;

import rx.IoSchedulers;

import ui.SnackbarHelper;

import app.util.AppSchedulers;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.gson.Gson;

import io.requery.Persistable;
import io.requery.meta.StringAttribute;
import io.requery.query.Tuple;
import io.requery.reactivex.ReactiveEntityStore;
import io.requery.reactivex.ReactiveResult;
import io.requery.util.CloseableIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.RadioService;
import nz.co.zentebex.zentebex.model.BookmarkItem;
import nz.co.zentebex.zentebex.model.BookmarkItemEntity;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.FavouriteEpisode;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.dto.ArticleDetails;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public class BookmarkStore extends BaseStore {
    /**
     * Source of the stores, scheduler, Gson instance, context, broker and analytics tracker used
     * throughout.
     */
    private final RadioService app;

    // cached queries
    private final Observable<Set<String>> contentItemIds;
    private final Observable<Set<String>> programmeIds;
    private final Observable<Set<String>> episodeIds;

    public BookmarkStore(final RadioService app) {
        // The app's query handler becomes the scheduler that writes subscribe on and most reads
        // are observed on.
        super(app.getDataStore(), app.getReactiveStore(), app.getQueryHandler());

        this.app = app;

        final ReactiveEntityStore<Persistable> reactive = reactiveStore;
        final StringAttribute<?, String> idAttr = BookmarkItemEntity.idAttribute;
        final StringAttribute<?, String> typeAttr = BookmarkItemEntity.typeAttribute;

        // Each id query is shared through replay(1).refCount(): subscribers share one live query
        // while any of them is subscribed, and one that arrives while it is connected gets the
        // latest set at once instead of waiting for the next change.
        contentItemIds = reactive
                .select(idAttr)
                .from(BookmarkItem.class)
                .where(typeAttr.eq("content-item"))
                .get()
                .observableResult()
                .as(IoSchedulers.toStream())
                .observeOn(scheduler)
                .map(BookmarkStore::readContentItemIds)
                .replay(1)
                .refCount();

        programmeIds = reactive
                .select(idAttr)
                .from(BookmarkItem.class)
                .where(typeAttr.eq("programme"))
                .get()
                .observableResult()
                .as(IoSchedulers.toStream())
                .observeOn(scheduler)
                .map(BookmarkStore::readProgrammeIds)
                .replay(1)
                .refCount();

        episodeIds = reactive
                .select(idAttr)
                .from(BookmarkItem.class)
                .where(typeAttr.eq("episode"))
                .get()
                .observableResult()
                .as(IoSchedulers.toStream())
                .observeOn(scheduler)
                .map(BookmarkStore::readEpisodeIds)
                .replay(1)
                .refCount();
    }

    /**
     * Decodes the stored JSON body; used by findContentItem.
     */
    private ContentItem loadContentItem(final BookmarkItem item) {
        return app.getGson().fromJson(item.getBody(), ContentItem.class);
    }

    /**
     * The row type picks the target class: episode rows decode as FavouriteEpisode and programme
     * rows as Programme, while any other type is logged and skipped. Rows whose body decodes to
     * null are dropped. An exception while iterating or decoding is logged, and the items read so
     * far are returned, so one bad row ends the list there instead of failing the stream.
     */
    private List<Object> readFavourites(final ReactiveResult<Tuple> result) {
        final List<Object> items = new ArrayList<>();
        final Gson gson = app.getGson();
        try (CloseableIterator<Tuple> iter = result.iterator()) {
            while (iter.hasNext()) {
                final Tuple tuple = iter.next();
                final String type = tuple.get(BookmarkItemEntity.typeAttribute);
                final Class<?> klass;
                switch (type) {
                    case "episode": klass = FavouriteEpisode.class; break;
                    case "programme": klass = Programme.class; break;
                    default: klass = Object.class;
                }

                if (klass == Object.class) {
                    Log.e("FAVOURITE", "FAVOURITE failed to load favourite item! Unknown type " + type);
                    continue;
                }

                final Object item = gson.fromJson(tuple.get(BookmarkItemEntity.bodyAttribute), klass);
                if (item != null) items.add(item);
            }
        } catch (Exception e) { Log.e("FAVOURITE","FAVOURITE failed to load favourites! " + e); }
        return items;
    }

    /**
     * Unlike readFavourites, nothing is caught here, so a body that fails to decode throws inside
     * the map step and the Observable ends with that error.
     */
    private <T> List<T> readItems(final Class<T> klass, final ReactiveResult<Tuple> result) {
        final List<T> items = new ArrayList<>();
        final Gson gson = app.getGson();
        try (CloseableIterator<Tuple> iter = result.iterator()) {
            while (iter.hasNext()) {
                final T item = gson.fromJson(iter.next().get(BookmarkItemEntity.bodyAttribute), klass);
                if (item != null) items.add(item);
            }
        }
        return items;
    }

    /**
     * Collects the ids into a HashSet, so duplicate ids collapse, and returns a read-only view; an
     * empty result gives an empty set.
     */
    private static Set<String> readContentItemIds(final ReactiveResult<Tuple> result) {
        final Set<String> ids = new HashSet<>();
        try (CloseableIterator<Tuple> iter = result.iterator()) {
            while (iter.hasNext()) {
                ids.add(iter.next().get(BookmarkItemEntity.idAttribute));
            }
        }
        return Collections.unmodifiableSet(ids);
    }

    private static Set<String> readProgrammeIds(final ReactiveResult<Tuple> result) {
        final Set<String> ids = new HashSet<>();
        try (CloseableIterator<Tuple> iter = result.iterator()) {
            while (iter.hasNext()) {
                ids.add(iter.next().get(BookmarkItemEntity.idAttribute));
            }
        }
        return Collections.unmodifiableSet(ids);
    }

    private static Set<String> readEpisodeIds(final ReactiveResult<Tuple> result) {
        final Set<String> ids = new HashSet<>();
        try (CloseableIterator<Tuple> iter = result.iterator()) {
            while (iter.hasNext()) {
                ids.add(iter.next().get(BookmarkItemEntity.idAttribute));
            }
        }
        return Collections.unmodifiableSet(ids);
    }

    /**
     * Refreshes the stored content item with the article from the fetched details.
     */
    private CompletableSource updateFromDetails(final ArticleDetails details) {
        return updateContentItemAsync(details.getArticle());
    }

    /**
     * Runs on the main thread after a toggle. When the item was added, it also fetches the article
     * details and rewrites the stored body with them in a fire-and-forget chain; if the bookmark
     * is removed before that write runs, the update matches no row and changes nothing.
     */
    private void onContentItemBookmarked(final ContentItem item, final Boolean bookmarked) {
        if (bookmarked) {
            SnackbarHelper.show(app.getContext(), R.drawable.ic_bookmark_on, R.string.toast_bookmarked, true);

            app.getRadioBroker()
                    .getArticleDetails(item.getId())
                    .flatMapCompletable(this::updateFromDetails)
                    .compose(AppSchedulers.completableSchedulers())
                    .subscribe();

            app.getAnalyticsTracker()
                    .forEvent(AnalyticsUtil.Event.BOOKMARKED_CONTENT)
                    .withContentItem(item)
                    .build();
        } else {
            SnackbarHelper.show(app.getContext(), R.drawable.ic_bookmark_off, R.string.toast_unbookmarked, true);
        }
    }

    /**
     * Same pattern as onProgrammeFavourited, but the event records the episode.
     */
    private void onEpisodeFavourited(final Episode episode, final Boolean favourited) {
        if (favourited) {
            SnackbarHelper.show(app.getContext(), R.drawable.ic_favourite_on, R.string.toast_favourited_show, true);

            app.getAnalyticsTracker()
                    .forEvent(AnalyticsUtil.Event.FAVOURITED_CONTENT)
                    .withEpisode(episode)
                    .build();
        } else {
            SnackbarHelper.show(app.getContext(), R.drawable.ic_favourite_off, R.string.toast_unfavourited_show, true);
        }
    }

    /**
     * Shows the favourite or unfavourite snackbar and, only when added, builds a
     * FAVOURITED_CONTENT analytics event for the programme.
     */
    private void onProgrammeFavourited(final Programme programme, final Boolean favourited) {
        if (favourited) {
            SnackbarHelper.show(app.getContext(), R.drawable.ic_favourite_on, R.string.toast_favourited_show, true);

            app.getAnalyticsTracker()
                    .forEvent(AnalyticsUtil.Event.FAVOURITED_CONTENT)
                    .withProgramme(programme)
                    .build();
        } else {
            SnackbarHelper.show(app.getContext(), R.drawable.ic_favourite_off, R.string.toast_unfavourited_show, true);
        }
    }

    // Toggles the bookmark: deletes an existing one, otherwise inserts a new one.
    private Boolean insertBookmark(final String id, final String type, final Object body) {
        // The delete count decides the toggle: the first call for id "42" deletes 0 rows and
        // inserts, returning true, and a second call deletes that 1 row and returns false. Both
        // steps run in the caller's transaction, so the check and the insert are committed
        // together.
        final int deleted = entityStore
                .delete(BookmarkItem.class)
                .where(BookmarkItemEntity.idAttribute.eq(id))
                .and(BookmarkItemEntity.typeAttribute.eq(type))
                .get()
                .value();

        final boolean wasInserted;
        if (deleted > 0) {
            wasInserted = false;
        } else {
            final BookmarkItemEntity entry = new BookmarkItemEntity();
            entry.setId(id);
            entry.setType(type);
            entry.setBody(app.getGson().toJson(body));
            // The add time in epoch milliseconds drives the oldest-first order of getFavourites
            // and queryBookmarks.
            entry.setAddTime(System.currentTimeMillis());

            entityStore.insert(entry);
            wasInserted = true;
        }

        return wasInserted;
    }

    /**
     * Matches on both id and the content-item type, so a programme or episode row with the same id
     * is left alone; if no row matches, nothing changes.
     */
    private void updateContentItem(final ContentItem item) {
        entityStore
                .update(BookmarkItem.class)
                .set(BookmarkItemEntity.bodyAttribute, app.getGson().toJson(item))
                .where(BookmarkItemEntity.idAttribute.eq(item.getId()))
                .and(BookmarkItemEntity.typeAttribute.eq("content-item"))
                .get()
                .value();
    }

    /**
     * Errors from the update itself are swallowed by transactionCompletable, so a failed update
     * still completes.
     */
    private Completable updateContentItemAsync(final ContentItem item) {
        return transactionCompletable(() -> updateContentItem(item));
    }

    public Observable<Set<String>> getContentItemIds() {
        return contentItemIds;
    }

    public Observable<List<ContentItem>> getContentItems() {
        return queryBookmarks("content-item", ContentItem.class);
    }

    public Observable<Set<String>> getEpisodeIds() {
        return episodeIds;
    }

    public Observable<Set<String>> getProgrammeIds() {
        return programmeIds;
    }

    /**
     * Episodes and programmes come back in one list, oldest first, and each element is either a
     * FavouriteEpisode or a Programme depending on its row type.
     */
    public Observable<List<Object>> getFavourites() {
        return reactiveStore
                .select(BookmarkItemEntity.typeAttribute, BookmarkItemEntity.bodyAttribute)
                .from(BookmarkItem.class)
                .where(BookmarkItemEntity.typeAttribute.in("episode", "programme"))
                .orderBy(BookmarkItemEntity.addTimeAttribute.asc())
                .get()
                .observableResult()
                .as(IoSchedulers.toStream())
                .observeOn(scheduler)
                .map(this::readFavourites);
    }

    public Observable<List<FavouriteEpisode>> getFavouriteEpisodes() {
        return queryBookmarks("episode", FavouriteEpisode.class);
    }

    <T> Observable<List<T>> queryBookmarks(final String type, final Class<T> klass) {
        // Re-emits the decoded list, oldest first, each time the query result is emitted; the
        // caller supplies the class matching how that type was stored, for example
        // FavouriteEpisode for episode rows.
        return reactiveStore
                .select(BookmarkItemEntity.bodyAttribute)
                .from(BookmarkItem.class)
                .where(BookmarkItemEntity.typeAttribute.eq(type))
                .orderBy(BookmarkItemEntity.addTimeAttribute.asc())
                .get()
                .observableResult()
                .as(IoSchedulers.toStream())
                .observeOn(scheduler)
                .map(result -> readItems(klass, result));
    }

    /**
     * CheckResult is suppressed because the Disposable from subscribe is dropped; the chain ends
     * on its own once the single emits.
     */
    @SuppressLint("CheckResult")
    public void toggleContentItem(final ContentItem item) {
        saveBookmark(item.getId(), "content-item", item)
                .observeOn(AppSchedulers.mainThread())
                .subscribe(bookmarked -> onContentItemBookmarked(item, bookmarked));
    }

    @SuppressLint("CheckResult")
    public void toggleProgramme(final Programme programme) {
        saveBookmark(programme.getId(), "programme", programme)
                .observeOn(AppSchedulers.mainThread())
                .subscribe(favourited -> onProgrammeFavourited(programme, favourited));
    }

    @SuppressLint("CheckResult")
    public void toggleEpisode(final Programme programme, final Episode episode) {
        // Episodes are stored under the episode id but with a FavouriteEpisode body built from
        // both programme and episode, which is what getFavouriteEpisodes and getFavourites decode.
        saveBookmark(episode.getId(), "episode", FavouriteEpisode.of(programme, episode))
                .observeOn(AppSchedulers.mainThread())
                .subscribe(favourited -> onEpisodeFavourited(episode, favourited));
    }

    /**
     * insertBookmark always returns a non-null Boolean, so the Maybe from transactionSingle does
     * not complete empty and toSingle gets a value: true when added, false when removed.
     */
    Single<Boolean> saveBookmark(final String id, final String type, final Object body) {
        return transactionSingle(() -> insertBookmark(id, type, body)).toSingle().compose(AppSchedulers.singleSchedulers());
    }

    /**
     * Emits the decoded item for the first matching row, or completes empty when the id has no
     * content-item bookmark.
     */
    public Maybe<ContentItem> findContentItem(final String id) {
        return reactiveStore
                .select(BookmarkItem.class)
                .where(BookmarkItemEntity.idAttribute.eq(id)).and(BookmarkItemEntity.typeAttribute.eq("content-item"))
                .get()
                .observable()
                .as(IoSchedulers.toStream())
                .firstElement()
                .map(this::loadContentItem);
    }
}
