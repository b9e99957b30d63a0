/*
 * Runs a Callable once per subscription, discarding its result, and reports a normal return as
 * completion and a thrown exception as an error.
 */
package app.rx.completable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class CompletableFromCallable extends Completable {
    final Callable<?> callable;

    public CompletableFromCallable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override // reactive.Completable
    protected void subscribeActual(CompletableObserver observer) {
        Disposable disposable = Disposable.empty();
        // onSubscribe comes first so the observer can dispose while the call runs.
        observer.onSubscribe(disposable);
        try {
            this.callable.call();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // After disposal the observer must get no more signals, so the error goes to the
            // global RxJavaPlugins handler instead.
            if (!disposable.isDisposed()) {
                observer.onError(th);
            } else {
                RxJavaPlugins.onError(th);
            }
            return;
        }
        if (disposable.isDisposed()) {
            return;
        }
        observer.onComplete();
    }
}
