/*
 * Two-way binding helpers for a CompoundButton's checked state. One writes the bound value into
 * the view; the other installs a listener on the view that also tells the binding framework when
 * the user changes that state.
 */
package databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CompoundButtonBindings {

    public static void setChecked(CompoundButton view, boolean checked) {
        // Skips the call when the view already has this state, so rebinding an unchanged value
        // does nothing to the view.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    public static void setCheckedChangeListener(CompoundButton view,
                                                final CompoundButton.OnCheckedChangeListener listener,
                                                final InverseBindingListener inverseListener) {
        // With no inverse listener the caller's listener is installed as is, and a null listener
        // clears any previous one.
        if (inverseListener == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    // Runs after the caller's listener on every change, so the binding framework
                    // reads the new checked state back into the model.
                    inverseListener.onChange();
                }
            });
        }
    }
}
