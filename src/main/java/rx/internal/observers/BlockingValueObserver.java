/*
 * Blocks a caller until a Single, Maybe or Completable source signals, then returns its value or
 * rethrows its error. It is a CountDownLatch of count one: each terminal callback stores its
 * result and counts down, and blockingGet waits for that count before reading the stored fields.
 */
package rx.internal.observers;

import io.reactivex.rxjava3.internal.util.BlockingHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.CountDownLatch;

public final class BlockingValueObserver<T> extends CountDownLatch
implements SingleObserver<T>, CompletableObserver, MaybeObserver<T> {

    T value;
    Throwable error;

    Disposable upstream;

    /**
     * Volatile so that a cancel from the waiting thread is seen by onSubscribe, which then
     * disposes the upstream at once.
     */
    volatile boolean disposed;

    public BlockingValueObserver() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    public T blockingGet() {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException e) {
                // On interruption, the upstream is disposed before the wrapped exception is
                // thrown.
                cancel();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        // value and error are written before countDown, and await returns only after it, so these
        // plain fields are visible here.
        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        // After onComplete, value stays null, so null is returned.
        return value;
    }

    void cancel() {
        disposed = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }

    @Override
    public void onComplete() {
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        countDown();
    }

    @Override
    public void onSuccess(T t) {
        value = t;
        countDown();
    }
}
