package rx;

import io.reactivex.ObservableConverter;
import io.reactivex.rxjava3.core.Observable;

/**
 * Carries requery's RxJava 2 query streams over into the RxJava 3 streams the stores hand out.
 */
public final class IoSchedulers {
    private IoSchedulers() {
    }

    public static <T> ObservableConverter<T, Observable<T>> toStream() {
        return upstream -> Observable.create(emitter -> {
            final io.reactivex.disposables.Disposable subscription =
                    upstream.subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete);
            emitter.setCancellable(subscription::dispose);
        });
    }
}
