package app.queue;

/**
 * An IndexedQueue that also takes on W3.b_2; it adds no members of its own.
 */
public interface SizedIndexedQueue<T> extends IndexedQueue<T>, W3.b_2 {
}
