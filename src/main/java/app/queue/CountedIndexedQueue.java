package app.queue;

/**
 * An IndexedQueue that also takes on v6.c_2; it adds no members of its own.
 */
public interface CountedIndexedQueue<T> extends IndexedQueue<T>, v6.c_2 {
}
