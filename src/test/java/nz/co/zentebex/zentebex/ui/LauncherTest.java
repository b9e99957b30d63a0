/*
 * Checks how the app starts against the StandInServer. The launcher intent resolves to
 * SplashActivity, and Splash hands off to HomeActivity with its five tabs and the news screen.
 * When the server's minimum build is raised, Splash stays and shows the force update instead. One
 * server serves the whole class, and its minimum build is reset after each test so a raised value
 * cannot carry into the next, whatever the run order.
 */
package nz.co.zentebex.zentebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.ui.home.HomeActivity;
import nz.co.zentebex.zentebex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.news.NewsFragment;

/**
 * The start: the launcher intent, Splash handing off to Home, and the force update instead when
 * the configuration asks for a newer build.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer(server);
    }

    @After
    public void defaultConfiguration() {
        // Puts back 100 after the force-update test sets 200.
        server.setMinimumBuild(100);
        // Glide is a process-wide singleton bound to this test's application.
        Glide.tearDown();
    }

    @Test
    public void launcherIntentResolvesToSplash() {
        assertEquals(SplashActivity.class.getName(), AppRun.launcherIntent().getComponent().getClassName());
    }

    @Test
    public void splashHandsOffToHomeWithItsFiveTabs() throws Exception {
        // AppRun.start gives the activity in front once start-up settles: Home when Splash hands
        // off.
        Activity activity = AppRun.start();
        assertTrue(activity instanceof HomeActivity);
        List<String> texts = AppRun.visibleTexts(activity.getWindow().getDecorView());
        // Each of the five tab labels must show on the screen.
        for (int tab : new int[] {R.string.tab_news, R.string.tab_podcasts, R.string.tab_shows, R.string.tab_schedule, R.string.tab_myrnz}) {
            assertTrue(texts.contains(activity.getString(tab)));
        }
        // News is what main_content holds at first.
        assertTrue(((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof NewsFragment);
    }

    @Test
    public void higherMinimumBuildShowsTheForceUpdateInstead() throws Exception {
        // Set before start so Splash sees it when it reads the configuration.
        server.setMinimumBuild(200);
        Activity activity = AppRun.start();
        assertTrue(activity instanceof SplashActivity);
        AppCompatActivity splash = (AppCompatActivity) activity;
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag("tag_dialog_force_update"));
        // No activity was started, so Home was never launched.
        assertNull(org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity());
    }
}
