/*
 * Gives store subclasses two ways to reach one database: blocking work runs in a transaction on
 * the given scheduler and comes back as a Maybe or Completable. Reads become Observables that map
 * each query result, on that scheduler, into an Optional first row or a list. Subclasses pass in
 * the blocking store, the reactive store and the scheduler once, then build their queries on the
 * protected fields.
 */
package app.bookmark;

import rx.IoSchedulers;

import com.google.common.base.Optional;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.query.ResultDelegate;
import io.requery.query.Return;
import io.requery.reactivex.ReactiveEntityStore;
import io.requery.reactivex.ReactiveResult;
import io.requery.sql.EntityDataStore;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.functions.Action;

public abstract class BaseStore {
    protected final EntityDataStore<Persistable> entityStore;
    protected final ReactiveEntityStore<Persistable> reactiveStore;
    protected final Scheduler scheduler;

    protected BaseStore(
            final EntityDataStore<Persistable> entityStore,
            final ReactiveEntityStore<Persistable> reactiveStore,
            final Scheduler scheduler
    ) {
        this.entityStore = entityStore;
        this.reactiveStore = reactiveStore;
        this.scheduler = scheduler;
    }

    private <T> T runInTransaction(final Callable<T> callable) {
        return entityStore.runInTransaction(callable);
    }

    private static <T extends Persistable> Optional<T> firstAsOptional(final ReactiveResult<T> result) {
        return Optional.fromNullable(result.firstOrNull());
    }

    /**
     * Swallows any Throwable from the action and returns null so it fits a Callable<Void>; the
     * surrounding transaction therefore sees a normal return.
     */
    private static Void runIgnoringErrors(final Action action) {
        try { action.run(); } catch (Throwable e) { /* ignore */ }
        return null;
    }

    private Void runInTransactionIgnoringErrors(final Action action) {
        return entityStore.runInTransaction(() -> runIgnoringErrors(action));
    }

    /**
     * Maybe.fromCallable completes empty if the callable returns null, so callers that need a
     * value must return non-null.
     */
    public final <T> Maybe<T> transactionSingle(final Callable<T> callable) {
        return Maybe.fromCallable(() -> runInTransaction(callable)).subscribeOn(scheduler);
    }

    /**
     * A query with no rows emits Optional.absent() rather than null or completion.
     */
    protected final <T extends Persistable> Observable<Optional<T>> observeFirst(final Return<ReactiveResult<T>> query) {
        return query.get().observableResult()
                .as(IoSchedulers.toStream())
                .observeOn(scheduler)
                .map(BaseStore::firstAsOptional);
    }

    protected final <T extends Persistable> Observable<List<T>> observeList(final Return<ReactiveResult<T>> query) {
        return observeListWith(query, Collections.emptyList());
    }

    protected final <T extends Persistable> Observable<List<T>> observeListWith(
            final Return<ReactiveResult<T>> query, final List<Type<?>> joins
    ) {
        // Adds the joined types to the query's entity types before the observable is built, so
        // they count as part of the query alongside the selected type.
        final ReactiveResult<T> result = query.get();
        result.unwrapQuery().entityTypes().addAll(joins);

        return result.observableResult()
                .as(IoSchedulers.toStream())
                .observeOn(scheduler)
                .map(ResultDelegate::toList);
    }

    /**
     * Because errors are swallowed inside the transaction, this Completable completes normally
     * even when the action throws, and that error does not roll the transaction back.
     */
    public final Completable transactionCompletable(final Action action) {
        return Completable.fromCallable(() -> runInTransactionIgnoringErrors(action))
                .subscribeOn(scheduler);
    }
}
