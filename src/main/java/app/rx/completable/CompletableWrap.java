/*
 * Presents any CompletableSource as a Completable by passing each subscriber straight to that
 * source, adding no behaviour, scheduling or error handling of its own.
 */
package app.rx.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class CompletableWrap extends Completable {
    final CompletableSource source;

    public CompletableWrap(CompletableSource source) {
        this.source = source;
    }

    @Override // reactive.Completable
    protected void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(observer);
    }
}
