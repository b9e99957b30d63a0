/*
 * Converts a SingleSource into a Completable through an inner SingleObserver that forwards
 * subscription and errors unchanged and turns success into completion. Each subscribe creates a
 * fresh inner observer.
 */
package app.rx.completable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class CompletableFromSingle<T> extends Completable {
    final SingleSource<T> source;

    public CompletableFromSingle(SingleSource<T> source) {
        this.source = source;
    }

    @Override // reactive.Completable
    protected void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new CompletableFromSingleObserver<>(observer));
    }

    static final class CompletableFromSingleObserver<T> implements SingleObserver<T> {
        final CompletableObserver downstream;

        CompletableFromSingleObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override // reactive.SingleObserver
        public void onSubscribe(Disposable disposable) {
            // The upstream Disposable is passed straight through, so disposing the Completable
            // cancels the Single.
            this.downstream.onSubscribe(disposable);
        }

        @Override // reactive.SingleObserver
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // reactive.SingleObserver
        public void onSuccess(T value) {
            // The emitted value is ignored; only the fact of success reaches downstream.
            this.downstream.onComplete();
        }
    }
}
