/*
 * A Single that emits the stored value synchronously to every subscriber.
 */
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Wraps a single value and emits it to downstream SingleObservers.
 */
public final class SingleJust<T> extends Single<T> {

    final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        // An already-disposed Disposable is given because there is nothing to cancel; onSuccess
        // still follows every time.
        observer.onSubscribe(Disposable.disposed());
        observer.onSuccess(value);
    }
}
