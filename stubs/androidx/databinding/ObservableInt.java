/*
 * Stand-in for androidx.databinding.ObservableInt of the data-binding runtime, which no registry
 * serves. Only the members this project calls.
 */
package androidx.databinding;

/** An observable int: set notifies the callbacks when the value changes. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
