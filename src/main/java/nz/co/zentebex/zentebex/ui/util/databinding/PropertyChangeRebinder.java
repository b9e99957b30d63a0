package nz.co.zentebex.zentebex.ui.util.databinding;

import androidx.databinding.Observable;

import reactive.StreamEmitter;

/**
 * Always emits the bound observable, ignoring sender, so every value equals the object that was
 * bound.
 */
class PropertyChangeRebinder extends Observable.OnPropertyChangedCallback {
    final StreamEmitter emitter;
    final Observable observable;

    PropertyChangeRebinder(StreamEmitter emitter, Observable observable) {
        this.emitter = emitter;
        this.observable = observable;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        emitter.onNext(observable);
    }
}
