package app.rx;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Invokes a Consumer with the error thrown by the source SingleSource if the source terminates with an error
 * before the error is delivered to the downstream.
 */
public final class SingleDoOnError<T> extends Single<T> {
    final SingleSource<T> source;
    final Consumer<? super Throwable> onErrorConsumer;

    /**
     * Constructs a {@code SingleDoOnError}.
     *
     * @param source  the source SingleSource
     * @param onErrorConsumer    the Consumer to call when the source terminates with an error
     */
    public SingleDoOnError(SingleSource<T> source,
                           Consumer<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoOnErrorObserver(observer));
    }

    /**
     * Inner, non-static class: it reads onErrorConsumer from the enclosing SingleDoOnError.
     */
    final class DoOnErrorObserver implements SingleObserver<T> {

        private final SingleObserver<? super T> downstream;

        DoOnErrorObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        /**
         * Subscription and success pass through untouched; only errors reach the consumer.
         */
        @Override
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            // The consumer runs before downstream sees the error. If it throws, fatal errors are
            // rethrown. Otherwise downstream gets a CompositeException of the original and the new
            // error, so neither is lost.
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                e = new io.reactivex.rxjava3.exceptions.CompositeException(e, ex);
            }
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }
    }
}
