package callback;

import android.widget.EditText;

import app.binding.ViewBindings;

/**
 * Search-action handler of the binding classes: hands the edit text back to the binding that made it,
 * with the number that tells the view apart.
 */
public final class EditorActionCallback implements ViewBindings.ActionHandler {
    final Listener mListener;
    final int mSourceId;

    public EditorActionCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void handle(EditText callbackArg_0) {
        mListener._internalCallbackOnImeSearch(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnImeSearch(int sourceId, EditText callbackArg_0);
    }
}
