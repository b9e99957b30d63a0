package nz.co.zentebex.zentebex;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start (README "Start the app"): starts the stand-in server of stubs/ on this machine,
 * then runs the app under Robolectric from the manifest's launcher intent (AppStart), which prints
 * the text the screen shows and writes target/screenshots/home.png where Robolectric's native
 * graphics load (x86_64).
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static void main(String[] args) {
        String arch = System.getProperty("os.arch");
        if ("amd64".equals(arch) || "x86_64".equals(arch)) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
