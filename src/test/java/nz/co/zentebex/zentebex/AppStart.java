/*
 * Drives one app launch under Robolectric as a runnable walkthrough. A server is started once
 * before the test and stopped after it. The test starts the app through AppRun, lets it run, then
 * prints the activity's class name and every text AppRun reports as visible. When the run was
 * configured with native graphics, it also draws the decor view into a bitmap and saves it as a
 * PNG.
 */
package nz.co.zentebex.zentebex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import nz.co.zentebex.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Run by AppLauncher only (not a unit test): the launcher intent through Splash to Home, then the
 * screen's text on standard output and, with native graphics, a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.startServer();
        System.out.println("Stand-in server: " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer(server);
    }

    @Test
    public void start() throws Exception {
        Activity activity = AppRun.start();
        // Lets the app move on from the first screen before the view tree is read; 3000 is passed
        // to AppRun.idle as it stands.
        AppRun.idle(3000);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : AppRun.visibleTexts(root)) {
            System.out.println(text);
        }
        // The system property is compared with the enum name NATIVE; when the property is unset,
        // equals receives null and the screenshot is skipped.
        if (GraphicsMode.Mode.NATIVE.name().equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screenshots/home.png");
            // Creates target/screenshots when it is absent; the result is not checked, and
            // FileOutputStream throws if the directory still does not exist.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + file.getAbsolutePath());
        }
    }
}
