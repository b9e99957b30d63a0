/*
 * Stand-in for androidx.databinding.ObservableBoolean of the data-binding runtime, which no registry
 * serves. Only the members this project calls.
 */
package androidx.databinding;

/** An observable boolean: set notifies the callbacks when the value changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
