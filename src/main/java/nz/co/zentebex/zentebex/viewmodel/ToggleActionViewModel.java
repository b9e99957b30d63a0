/*
 * A list row whose toggle reaches the listener only while hasItems is true. The flag is set once
 * from the constructor argument and, being a public observable, can only be changed from outside.
 */
package nz.co.zentebex.zentebex.viewmodel;

import androidx.databinding.ObservableBoolean;

import app.viewmodel.ItemViewModel;

public class ToggleActionViewModel implements ItemViewModel {

    public final ObservableBoolean hasItems = new ObservableBoolean();

    private final ToggleActionListener listener;

    public interface ToggleActionListener {
        void onChecked();
    }

    public ToggleActionViewModel(ToggleActionListener listener, boolean hasItems) {
        this.listener = listener;

        this.hasItems.set(hasItems);
    }

    /**
     * The listener fires only when there are items; hasItems is never changed here.
     */
    public void onToggle() {
        if (hasItems.get()) {
            listener.onChecked();
        }
    }
}
