package nz.co.zentebex.zentebex.viewmodel;

import androidx.databinding.ObservableBoolean;

import app.viewmodel.ItemViewModel;

public class ToggleActionViewModel implements ItemViewModel {

    public final ObservableBoolean checked = new ObservableBoolean();

    private final ToggleActionListener listener;

    public interface ToggleActionListener {
        void onChecked();
    }

    public ToggleActionViewModel(ToggleActionListener listener, boolean checked) {
        this.listener = listener;

        this.checked.set(checked);
    }

    /**
     * The listener fires only when checked is already true; checked is never changed here.
     */
    public void onToggle() {
        if (checked.get()) {
            listener.onChecked();
        }
    }
}
