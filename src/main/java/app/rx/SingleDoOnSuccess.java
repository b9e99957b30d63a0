package app.rx;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Invokes a Consumer with the success value of the source SingleSource
 * before the value is delivered to the downstream.
 */
public final class SingleDoOnSuccess<T> extends Single<T> {
    final SingleSource<T> source;
    final Consumer<? super T> onSuccessConsumer;

    /**
     * Constructs a {@code SingleDoOnSuccess}.
     *
     * @param source  the source SingleSource
     * @param onSuccessConsumer    the Consumer to call with the success value of the source
     */
    public SingleDoOnSuccess(SingleSource<T> source,
                             Consumer<? super T> onSuccessConsumer) {
        this.source = source;
        this.onSuccessConsumer = onSuccessConsumer;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoOnSuccessObserver(observer));
    }

    final class DoOnSuccessObserver implements SingleObserver<T> {

        final SingleObserver<? super T> downstream;

        DoOnSuccessObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        /**
         * Errors pass straight through; the consumer sees only success values.
         */
        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            // The consumer runs before the value is delivered. If it throws, fatal errors are
            // rethrown. Otherwise downstream gets that error instead of the value. The return
            // keeps onSuccess from following onError.
            try {
                onSuccessConsumer.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            downstream.onSuccess(value);
        }
    }
}
