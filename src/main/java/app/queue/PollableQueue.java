/*
 * Queue whose poll is restated with the @Nullable annotation.
 */
package app.queue;

import androidx.annotation.Nullable;

public interface PollableQueue<T> extends Queue<T> {

    @Nullable
    @Override
    T poll();

}
