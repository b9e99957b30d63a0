/*
 * A Single that runs the callable synchronously on each subscription, on the subscribing thread,
 * and emits its result or signals its exception.
 */
package app.rx;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Calls a Callable and emits its resulting single value or signals its
 * exception.
 *
 */
public final class SingleFromCallable<T> extends Single<T> {

    final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Disposable disposable = Disposable.empty();
        // onSubscribe comes first so that the observer can dispose before the callable runs;
        // disposing there skips the call entirely.
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }

        T value;

        try {
            value = Objects.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // After disposal the error has no receiver, so it goes to RxJavaPlugins; a null result
            // is also handled as an error here.
            if (!disposable.isDisposed()) {
                observer.onError(ex);
            } else {
                RxJavaPlugins.onError(ex);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}
