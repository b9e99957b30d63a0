/*
 * Drives the splash and home view models directly on the Robolectric application, with the local
 * server started before each test. The splash test stops the server first, so the configuration
 * request fails. A Host records what the splash reports, and runUntil pumps the main looper until
 * the error flag is set. The home test uses no server and checks tab selection and that the tab
 * bar's translation follows its offset.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.model.AppConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start of the app beyond the launcher test's two ways out of the splash: a configuration that
 * can't be fetched, and home's tab selection.
 */
@RunWith(RobolectricTestRunner.class)
public class StartViewModelsTest {
    private StandInServer server;
    private App app;

    /** What the splash screen is told. */
    private final class Host implements SplashViewModel.Listener {
        /**
         * Set by onFinished, and it must stay false while the configuration can't be fetched.
         */
        boolean finished;
        AppConfiguration.Version update;

        @Override
        public void onFinished() {
            finished = true;
        }

        @Override
        public void onForceUpdate(AppConfiguration.Version version) {
            update = version;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        AppRun.stopServer(server);
    }

    /**
     * Idles the main looper and sleeps 10 ms per round, for at most 500 rounds; it returns quietly
     * on timeout, so callers assert afterwards.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void splashShowsTheErrorWhenTheServerIsGoneAndRetriesOnRequest() throws Exception {
        server.stop();
        Host host = new Host();
        SplashViewModel splash = new SplashViewModel(app, host);
        splash.onStart();
        runUntil(splash.errorState.hasError::get);
        assertTrue(splash.errorState.hasError.get());
        assertFalse(host.finished);

        // A retry clears the error and asks again; with the server still gone the error returns.
        splash.errorState.retry();
        // The flag is checked without idling, so retry() must clear it at once, before the new
        // request can fail again.
        assertFalse(splash.errorState.hasError.get());
        runUntil(splash.errorState.hasError::get);
        assertTrue(splash.errorState.hasError.get());
    }

    @Test
    public void homeSelectsTabsAndMovesTheTabBarWithItsOffset() {
        HomeViewModel home = new HomeViewModel(app, version -> { });
        assertEquals(0, home.selectedTab.get());
        home.selectTab(4);
        assertEquals(4, home.selectedTab.get());

        home.tabBarOffset.set(-24f);
        // An offset of -24 gives a translation of 24, the negated offset, and an offset of 0 gives
        // 0.
        assertEquals(24f, home.tabBarTranslationY.get(), 0f);
        home.tabBarOffset.set(0f);
        assertEquals(0f, home.tabBarTranslationY.get(), 0f);
    }
}
