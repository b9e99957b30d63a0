/*
 * Forwards each subscriber straight to the wrapped source without adding behavior, so callers see
 * a plain Single rather than the source's own type.
 */
package app.rx;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Hides the identity of the wrapped source.
 *
 */
public final class SingleHide<T> extends Single<T> {

    final SingleSource<T> source;

    public SingleHide(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
