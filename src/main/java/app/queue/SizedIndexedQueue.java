package app.queue;

/**
 * An IndexedQueue that also takes on Disposable; it adds no members of its own.
 */
public interface SizedIndexedQueue<T> extends IndexedQueue<T>, io.reactivex.disposables.Disposable {
}
