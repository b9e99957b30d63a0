/*
 * A Single operator that hands the upstream Disposable to a consumer before the downstream sees
 * onSubscribe. If the consumer throws, the upstream is disposed and the downstream gets an empty
 * disposable followed by the error. The done flag then makes the operator drop later upstream
 * signals, sending errors to RxJavaPlugins.
 */
package app.rx;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Calls a Consumer with the Disposable of the SingleSource on subscription.
 */
public final class SingleDoOnSubscribe<T> extends Single<T> {
    final SingleSource<T> source;
    final Consumer<? super Disposable> onSubscribeConsumer;

    /**
     * Constructs a {@code SingleDoOnSubscribe}.
     *
     * @param source  the source SingleSource
     * @param onSubscribeConsumer    the Consumer to call with the Disposable of the sequence on subscription
     */
    public SingleDoOnSubscribe(SingleSource<T> source,
                               Consumer<? super Disposable> onSubscribeConsumer) {
        this.source = source;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoOnSubscribeObserver<>(observer, onSubscribeConsumer));
    }

    static final class DoOnSubscribeObserver<T> implements SingleObserver<T> {
        final SingleObserver<? super T> downstream;
        final Consumer<? super Disposable> onSubscribeConsumer;

        /**
         * Set only when the consumer fails; once it is true no upstream signal reaches the
         * downstream, which has already received its one terminal error.
         */
        boolean done;

        DoOnSubscribeObserver(SingleObserver<? super T> actual,
                              Consumer<? super Disposable> onSubscribeConsumer) {
            this.downstream = actual;
            this.onSubscribeConsumer = onSubscribeConsumer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribeConsumer.accept(d);
            } catch (Throwable e) {
                // Fatal errors are rethrown here rather than delivered to the downstream.
                Exceptions.throwIfFatal(e);
                done = true;
                d.dispose();
                // The downstream must still get onSubscribe before onError, so
                // EmptyDisposable.error sends both.
                io.reactivex.rxjava3.internal.disposables.EmptyDisposable.error(e, downstream);
                return;
            }
            downstream.onSubscribe(d);
        }


        @Override
        public void onError(Throwable e) {
            if (done) {
                // A late error has no receiver downstream, so it goes to the global handler
                // instead of being lost.
                RxJavaPlugins.onError(e);
                return;
            }
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T t) {
            if (done) {
                return;
            }
            downstream.onSuccess(t);
        }
    }
}
