package app.queue;

import io.reactivex.FlowableSubscriber;

/**
 * Adds a per-item test method on top of the FlowableSubscriber contract.
 */
public interface PredicateObserver<T> extends FlowableSubscriber<T> {

    boolean test(T item);

}
