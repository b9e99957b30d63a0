/*
 * Defers creating the real Completable until subscription, calling the supplier afresh for each
 * subscriber and handing that subscriber to the source it returns.
 */
package app.rx.completable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class CompletableDefer extends Completable {
    final Supplier<? extends CompletableSource> supplier;

    public CompletableDefer(Supplier<? extends CompletableSource> supplier) {
        this.supplier = supplier;
    }

    @Override // reactive.Completable
    protected void subscribeActual(CompletableObserver observer) {
        CompletableSource source;
        try {
            source = (CompletableSource) Objects.requireNonNull(this.supplier.get(), "The completableSupplier returned a null CompletableSource");
        } catch (Throwable th) {
            // Fatal errors are rethrown; any other failure, including a null result, is signalled
            // to the observer instead of escaping subscribe.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return;
        }
        // Subscribing outside the try keeps errors raised by the source apart from supplier
        // failures.
        source.subscribe(observer);
    }
}
