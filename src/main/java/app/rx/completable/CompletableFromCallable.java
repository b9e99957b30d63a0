package app.rx.completable;

import exceptions.Exceptions;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Callable;

import plugins.RxJavaPlugins;

import reactive.Completable;
import reactive.CompletableObserver;

public final class CompletableFromCallable extends Completable {
    final Callable<?> callable;

    public CompletableFromCallable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override // reactive.Completable
    protected void subscribeActual(CompletableObserver observer) {
        Disposable disposable = Disposable.s();
        // The disposable is handed over before the callable runs, so the observer can dispose
        // during the call.
        observer.onSubscribe(disposable);
        try {
            this.callable.call();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            if (!disposable.isDisposed()) {
                observer.onError(th);
            } else {
                // Once disposed, errors go to the global plugin handler instead of being dropped.
                RxJavaPlugins.onError(th);
            }
            return;
        }
        // The callable's return value is ignored. If disposed during the call, no completion is
        // signalled.
        if (disposable.isDisposed()) {
            return;
        }
        observer.onComplete();
    }
}
