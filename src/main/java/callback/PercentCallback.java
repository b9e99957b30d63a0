package callback;

import ui.fragments.ScrollProgressHelper;

/**
 * Scroll-progress listener of the binding classes: hands the progress back to the binding that made
 * it, with the number that tells the view apart.
 */
public final class PercentCallback implements ScrollProgressHelper.OnScrollProgressListener {
    final PercentListener mListener;
    final int mSourceId;

    public PercentCallback(PercentListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onScrollProgress(int callbackArg_0) {
        mListener._internalCallbackOnPercentChanged(mSourceId, callbackArg_0);
    }

    public interface PercentListener {
        void _internalCallbackOnPercentChanged(int sourceId, int callbackArg_0);
    }
}
