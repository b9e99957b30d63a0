/*
 * Forwards success and error of a Single to a downstream observer while storing the upstream
 * Disposable in a reference shared with its creator, which can dispose it through that reference.
 * It never calls downstream.onSubscribe.
 */
package rx.internal.observers;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableSetObserver<T> implements SingleObserver<T> {

    final AtomicReference<Disposable> upstreamRef;

    final SingleObserver<? super T> downstream;

    public DisposableSetObserver(AtomicReference<Disposable> ref, SingleObserver<? super T> downstream) {
        this.upstreamRef = ref;
        this.downstream = downstream;
    }

    /**
     * If the shared reference already holds the disposed marker, replace disposes d at once; a
     * previous Disposable is swapped out without being disposed.
     */
    @Override
    public void onSubscribe(Disposable d) {
        // store the upstream disposable in the shared reference
        DisposableHelper.replace(upstreamRef, d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
