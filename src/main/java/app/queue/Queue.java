/*
 * Minimal queue contract: offer, a nullable poll, clear, and an emptiness check.
 */
package app.queue;

import androidx.annotation.Nullable;

public interface Queue<T> {

    boolean offer(T item);

    @Nullable
    T poll();

    void clear();

    boolean isEmpty();

}
