package nz.co.zentebex.zentebex.viewmodel;

import androidx.databinding.ObservableBoolean;

import app.viewmodel.ItemViewModel;

public final class ActionItemViewModel implements ItemViewModel {

    public final ObservableBoolean checked = new ObservableBoolean();
    private final ActionItemListener listener;

    public interface ActionItemListener {
        void onTriggered();
    }

    public ActionItemViewModel(ActionItemListener listener, boolean checked) {
        this.listener = listener;

        this.checked.set(checked);
    }

    /**
     * Triggers only while checked; unchecked taps are ignored and checked is not changed.
     */
    public void onAction() {
        if (checked.get()) {
            listener.onTriggered();
        }
    }
}
