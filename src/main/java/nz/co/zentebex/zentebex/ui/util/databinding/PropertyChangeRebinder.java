/*
 * Property change callback that emits its stored observable on every change, ignoring the sender
 * and propertyId, so any property change produces exactly one emission.
 */
package nz.co.zentebex.zentebex.ui.util.databinding;

import androidx.databinding.Observable;

import io.reactivex.rxjava3.core.ObservableEmitter;

class PropertyChangeRebinder extends Observable.OnPropertyChangedCallback {
    final ObservableEmitter emitter;
    final Observable observable;

    PropertyChangeRebinder(ObservableEmitter emitter, Observable observable) {
        this.emitter = emitter;
        this.observable = observable;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        emitter.onNext(observable);
    }
}
