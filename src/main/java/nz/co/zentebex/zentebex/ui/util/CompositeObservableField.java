/*
 * Observable field whose value changes whenever any of a fixed list of source observables changes;
 * subclasses supply the value by overriding get. Callbacks are attached to the sources when the
 * first subscriber arrives and removed when the count drops back to zero, so an unobserved field
 * holds no callbacks on its sources.
 */
package nz.co.zentebex.zentebex.ui.util;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class CompositeObservableField<T> extends ObservableField<T> {
    private final List<Observable> sources;
    private final Observable.OnPropertyChangedCallback sourceCallback;
    private final AtomicInteger subscriberCount = new AtomicInteger(0);

    public CompositeObservableField(List<Observable> sources) {
        // The sources are copied into an immutable list, so later changes to the caller's list
        // have no effect; Guava's copy rejects null elements.
        this.sources = ImmutableList.copyOf(sources);
        this.sourceCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        super.addOnPropertyChangedCallback(callback);

        // Sources are only observed while this field has subscribers
        if(subscriberCount.getAndIncrement() == 0) attachSources();
    }

    protected void attachSources() {
        for(Observable source : sources) source.addOnPropertyChangedCallback(sourceCallback);
    }

    protected void detachSources() {
        for(Observable source : sources) source.removeOnPropertyChangedCallback(sourceCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);

        // Example: two subscribers followed by one removal leave the count at 1 and the sources
        // attached; the second removal detaches them.
        if(subscriberCount.decrementAndGet() == 0) detachSources();
    }
}
