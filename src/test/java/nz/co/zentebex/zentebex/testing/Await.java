package nz.co.zentebex.zentebex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Waits for work on the app's own threads (the query thread, the player's thread) while the main
 * looper and the Robolectric clock move on in small steps.
 */
public final class Await {
    private Await() {
    }

    public static void until(Callable<Boolean> condition) throws Exception {
        // At least 30 s on the app's clock and 20 s of real time, for the app's threads on a loaded machine.
        long end = System.currentTimeMillis() + 20_000;
        for (int i = 0; i < 600 || System.currentTimeMillis() < end; i++) {
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        throw new AssertionError("condition not reached");
    }

    /** Lets the given time pass on the app's clock. */
    public static void elapse(long millis) throws Exception {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
