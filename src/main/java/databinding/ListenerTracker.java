package databinding;

import android.view.View;

/**
 * Remembers the listener a binding adapter last set on a view, under a tag id, so that the adapter
 * can remove it before it adds the next one.
 */
public final class ListenerTracker {
    private ListenerTracker() {
    }

    /** Stores the new listener (null clears it) and returns the one stored before, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResId) {
        T oldListener = (T) view.getTag(listenerResId);
        view.setTag(listenerResId, listener);
        return oldListener;
    }
}
