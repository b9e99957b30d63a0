/*
 * A Single that calls the supplier on each subscription and signals the returned error straight
 * away, so each subscriber gets a Throwable of its own.
 */
package app.rx;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Signals the Throwable returned by the Supplier.
 */
public final class SingleError<T> extends Single<T> {
    final Supplier<? extends Throwable> supplier;

    public SingleError(Supplier<? extends Throwable> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Throwable error;

        try {
            // A null from the supplier becomes an exception with this message, and a non-fatal
            // exception thrown by the supplier is signalled in place of a result.
            error = ExceptionHelper.nullCheck(supplier.get(), "Supplier returned a null Throwable.");
        }
        catch (Throwable ex) {
            error = ex;
            Exceptions.throwIfFatal(error);
        }

        EmptyDisposable.error(error, observer);
    }
}
