package events;

import com.google.android.exoplayer2.PlaybackException;

/**
 * The player failed. A live stream that fell behind its live window is recoverable: playing it
 * again starts it at the live edge.
 */
public final class ErrorEvent implements PlayerEvent2 {
    private final PlaybackException error;

    public ErrorEvent(PlaybackException error) {
        this.error = error;
    }

    public PlaybackException getError() {
        return error;
    }

    public boolean isRecoverable() {
        return error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW;
    }

    @Override
    public String toString() {
        return "ErrorEvent(" + error.getErrorCodeName() + ": " + error.getMessage() + ")";
    }
}
