/*
 * Stand-in for androidx.databinding.ObservableFloat of the data-binding runtime, which no registry
 * serves. Only the members this project calls.
 */
package androidx.databinding;

/** An observable float: set notifies the callbacks when the value changes. */
public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
