/*
 * Milliseconds since boot, not counting deep sleep, from SystemClock; MediaState stamps and
 * extrapolates positions with it.
 */
package radio.auto;

import android.os.SystemClock;

public final class Uptime {
    public static final long now() {
        return Uptime.uptimeNow();
    }

    private static final long uptimeNow() {
        return SystemClock.uptimeMillis();
    }
}
