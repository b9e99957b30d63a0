/*
 * Checks that Glide, as the app sets it up, downloads an image from a local server and that the
 * request reaches the network counter of the cache the app's analytics expose, which shows the
 * download went through the app's HTTP client. The server starts before each test. Afterwards
 * Glide is torn down before the server stops, so its singleton does not carry over to the next
 * test.
 */
package nz.co.zentebex.zentebex.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.testing.Await;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Glide fetches images through the app's caching HTTP client, as RNZGlideModule registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class RNZGlideModuleTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stopServer() {
        Glide.tearDown();
        server.stop();
    }

    @Test
    public void imagesLoadThroughTheAppsHttpClient() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        FutureTarget<File> image = Glide.with(app).downloadOnly().load(server.baseUrl() + "/images/morning-report.png").submit();
        // Glide loads off the test thread, so the test waits until the future is done before
        // calling get().
        Await.until(image::isDone);
        assertTrue(image.get().length() > 0);
        // Exactly one request reached the network for this download.
        assertEquals(1, app.getAnalytics().cache().networkCount());
    }
}
