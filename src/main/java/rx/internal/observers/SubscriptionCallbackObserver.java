/*
 * Wraps an Observer so that a callback sees the upstream Disposable on subscribe and an action
 * runs on dispose. Terminal events and dispose set upstream to the DISPOSED sentinel, so after the
 * first of them, later onError, onComplete and dispose calls no longer reach downstream or
 * onDispose.
 */
package rx.internal.observers;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Observer;

public final class SubscriptionCallbackObserver<T> implements Observer<T>, Disposable {
    final Observer<? super T> downstream;

    final Consumer<? super Disposable> onSubscribe;

    final Action onDispose;

    Disposable upstream;

    public SubscriptionCallbackObserver(Observer<? super T> downstream, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            // The callback runs before validation, so it sees d even when d later proves to be a
            // second subscription.
            onSubscribe.accept(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The upstream is disposed, and downstream receives onSubscribe with an empty
            // disposable followed by onError, so it still sees a subscription before the error.
            d.dispose();
            upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(ex, downstream);
            return;
        }
        // validate rejects a second onSubscribe by disposing d and reporting the protocol
        // violation, leaving downstream untouched.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        if (upstream != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        } else {
            // An error after termination or disposal cannot reach downstream, so it goes to the
            // global RxJavaPlugins handler.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (upstream != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        if (upstream != DisposableHelper.DISPOSED) {
            Disposable d = upstream;
            // Setting the sentinel before running onDispose keeps a second dispose from running
            // the action again. A failing action is reported to RxJavaPlugins, and the saved
            // upstream is still disposed.
            upstream = DisposableHelper.DISPOSED;
            try {
                onDispose.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        // Returns true once upstream is the DISPOSED sentinel.
        return upstream.isDisposed();
    }
}
