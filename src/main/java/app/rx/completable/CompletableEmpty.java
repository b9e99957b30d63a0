/*
 * Completable that completes every subscriber at once; being stateless, it is used through the
 * single shared EMPTY instance behind a private constructor.
 */
package app.rx.completable;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class CompletableEmpty extends Completable {
    public static final Completable EMPTY = new CompletableEmpty();

    private CompletableEmpty() {
    }

    @Override // reactive.Completable
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
