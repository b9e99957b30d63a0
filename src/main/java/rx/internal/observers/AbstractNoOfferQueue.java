/*
 * Base for QueueDisposable implementations whose offer is final and always throws
 * UnsupportedOperationException.
 */
package rx.internal.observers;

import io.reactivex.rxjava3.operators.QueueDisposable;

public abstract class AbstractNoOfferQueue<T> implements QueueDisposable<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
