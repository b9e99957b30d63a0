/*
 * Queue that adds sizeAt, which returns an int for an index.
 */
package app.queue;

public interface IndexedQueue<T> extends Queue<T> {
    int sizeAt(int index);
}
