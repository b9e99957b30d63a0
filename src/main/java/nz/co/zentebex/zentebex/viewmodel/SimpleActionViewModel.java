/*
 * A stateless list row whose click is passed straight to the listener, with no check or state of
 * its own.
 */
package nz.co.zentebex.zentebex.viewmodel;

import app.viewmodel.ItemViewModel;

public final class SimpleActionViewModel implements ItemViewModel {

    public interface SimpleActionListener {
        void onSelected();
    }

    private final SimpleActionListener listener;

    public SimpleActionViewModel(SimpleActionListener listener) {
        this.listener = listener;
    }

    public void onClick() {
        listener.onSelected();
    }
}
