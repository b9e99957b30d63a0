/*
 * Adapts data binding observables for two uses: derived binding fields (a boolean from a
 * predicate, or a mapped value) and RxJava streams. The derived fields listen to their source only
 * while they have subscribers and recompute their value on each get. The Rx streams are cold: each
 * subscription registers its own callback, emits the source at once, and removes the callback when
 * disposed.
 */
package nz.co.zentebex.zentebex.ui.util.databinding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import nz.co.zentebex.zentebex.ui.util.CompositeObservableField;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public class DataBindings {
    private static void removeCallback(Observable source, Observable.OnPropertyChangedCallback callback) {
        source.removeOnPropertyChangedCallback(callback);
    }

    // Emits the observable now and again on every property change until cancelled
    private static void bindObservable(Observable observable, ObservableEmitter subscriber) {
        Observable.OnPropertyChangedCallback callback = new PropertyChangeRebinder(subscriber, observable);
        // The callback is added and the cancellable set before the first onNext, so a change made
        // during that first emission is still delivered, and a disposal during it removes the
        // callback.
        observable.addOnPropertyChangedCallback(callback);
        subscriber.setCancellable(() -> removeCallback(observable, callback));
        subscriber.onNext(observable);
    }

    private static void removeListCallback(ObservableList source, ObservableList.OnListChangedCallback callback) {
        source.removeOnListChangedCallback(callback);
    }

    // Emits the list now and again on every change until cancelled
    private static void bindObservableList(ObservableList observableList, ObservableEmitter subscriber) {
        ObservableList.OnListChangedCallback callback = new ObservableListRebinder(subscriber);
        observableList.addOnListChangedCallback(callback);
        subscriber.setCancellable(() -> removeListCallback(observableList, callback));
        subscriber.onNext(observableList);
    }
    
    /**
     * Read-only boolean derived from the field's value by the predicate; any change on the source
     * field is passed on as a change of this boolean.
     */
    public static <T> ObservableBoolean toBooleanField(ObservableField<T> observable, Predicate<T> condition) {
        return new ObservableBoolean() {
            private final AtomicInteger subscriberCount = new AtomicInteger(0);
            private final Observable.OnPropertyChangedCallback sourceCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    notifyChange();
                }
            };
            
            @Override
            public boolean get() {
                try {
                    // Predicate.test may throw checked exceptions, so any failure is rethrown
                    // wrapped in a RuntimeException.
                    return condition.test(observable.get());
                }
                catch (Throwable throwable) {
                    throw new RuntimeException(throwable);
                }
            }

            @Override
            public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
                super.addOnPropertyChangedCallback(callback);
                // Only the first subscriber hooks the source and the last removal unhooks it, the
                // same counting that CompositeObservableField uses.
                if(subscriberCount.getAndIncrement() == 0) {
                    observable.addOnPropertyChangedCallback(sourceCallback);
                }
            }

            @Override
            public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
                super.removeOnPropertyChangedCallback(callback);
                if(subscriberCount.decrementAndGet() == 0) {
                    observable.removeOnPropertyChangedCallback(sourceCallback);
                }
            }

            @Override
            public void set(boolean value) {
                // The value always comes from the predicate, so setting it is refused.
                throw new UnsupportedOperationException();
            }
        };
        
    }
    
    public static <T extends Observable, R> ObservableField<R> mapField(T observable, Function<T, R> transform) {
        // The transform receives the source observable itself, not a value taken from it, and runs
        // again on every get.
        return new CompositeObservableField<R>(Collections.singletonList(observable)) {
            @Override
            public R get() {
                try {
                    return transform.apply(observable);
                }
                catch (Throwable throwable) {
                    throw new RuntimeException(throwable);
                }
            }
        };
    }
    
    public static <T extends Observable> io.reactivex.rxjava3.core.Observable<T> bindingFor(T observable) {
        // Each subscriber receives the observable immediately and again on each property change,
        // with every emission carrying the same instance.
        return io.reactivex.rxjava3.core.Observable.create((subscriber) -> {
            bindObservable(observable, subscriber);
        });
    }

    public static <T> io.reactivex.rxjava3.core.Observable<List<T>> bindingForList(ObservableList<T> list) {
        // Emits the list itself, not a copy, on subscribe and after every change of any kind.
        return io.reactivex.rxjava3.core.Observable.create((subscriber) -> {
            bindObservableList(list, subscriber);
        });
    }
}
