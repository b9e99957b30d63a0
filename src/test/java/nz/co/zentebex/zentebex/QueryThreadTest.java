/*
 * Checks that a QueryThread which the test creates but never starts already has a looper, and that
 * work posted to that looper runs on the QueryThread itself. A latch waits up to five seconds for
 * the posted task, and the thread is quit afterwards so its looper stops.
 */
package nz.co.zentebex.zentebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryThreadTest {
    @Test
    public void runsPostedWorkOnItsOwnThreadWithoutBeingStarted() throws Exception {
        QueryThread thread = new QueryThread();
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new Handler(thread.getLooper()).post(() -> { ranOn.set(Thread.currentThread()); done.countDown(); });
        // await returns false on timeout, which fails the assertion instead of hanging the test.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(thread, ranOn.get());
        thread.quit();
    }
}
