/*
 * Stand-in for androidx.databinding.ObservableField of the data-binding runtime, which no registry
 * serves. Only the members this project calls.
 */
package androidx.databinding;

/** An observable object reference: set notifies the callbacks when the value changes. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
