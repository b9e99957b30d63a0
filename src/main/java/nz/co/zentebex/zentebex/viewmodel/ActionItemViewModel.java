package nz.co.zentebex.zentebex.viewmodel;

import androidx.databinding.ObservableBoolean;

import app.viewmodel.ItemViewModel;

public final class ActionItemViewModel implements ItemViewModel {

    public final ObservableBoolean hasItems = new ObservableBoolean();
    private final ActionItemListener listener;

    public interface ActionItemListener {
        void onTriggered();
    }

    public ActionItemViewModel(ActionItemListener listener, boolean hasItems) {
        this.listener = listener;

        this.hasItems.set(hasItems);
    }

    /**
     * Triggers only while there are items; other taps are ignored and hasItems is not changed.
     */
    public void onAction() {
        if (hasItems.get()) {
            listener.onTriggered();
        }
    }
}
