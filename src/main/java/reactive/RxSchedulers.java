/*
 * Each method returns a converter that wraps an RxJava 2 Single or Completable in a new RxJava 3
 * one. Subscribing to the result subscribes upstream, and disposing the result disposes the
 * upstream subscription.
 */
package reactive;

import io.reactivex.CompletableConverter;
import io.reactivex.SingleConverter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Carries requery's RxJava 2 Single and Completable results over into RxJava 3.
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    public static <T> SingleConverter<T, Single<T>> singleTransformer() {
        return upstream -> Single.create(emitter -> {
            // tryOnError drops an error that arrives after disposal, instead of sending it to the
            // global error handler.
            final io.reactivex.disposables.Disposable subscription =
                    upstream.subscribe(emitter::onSuccess, emitter::tryOnError);
            emitter.setCancellable(subscription::dispose);
        });
    }

    public static CompletableConverter<Completable> completableTransformer() {
        return upstream -> Completable.create(emitter -> {
            final io.reactivex.disposables.Disposable subscription =
                    upstream.subscribe(emitter::onComplete, emitter::tryOnError);
            emitter.setCancellable(subscription::dispose);
        });
    }
}
