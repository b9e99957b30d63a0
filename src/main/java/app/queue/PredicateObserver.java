package app.queue;

import io.reactivex.j_2;

/**
 * Adds a per-item test method on top of the j_2 contract.
 */
public interface PredicateObserver<T> extends j_2<T> {

    boolean test(T item);

}
