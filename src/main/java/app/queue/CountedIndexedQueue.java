package app.queue;

/**
 * An IndexedQueue that also takes on Subscription; it adds no members of its own.
 */
public interface CountedIndexedQueue<T> extends IndexedQueue<T>, org.reactivestreams.Subscription {
}
