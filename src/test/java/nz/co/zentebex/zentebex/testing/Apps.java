package nz.co.zentebex.zentebex.testing;

import android.content.Context;
import android.content.ContextWrapper;

import app.util.TimeFormatter;

import nz.co.zentebex.zentebex.App;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * An App over the test's application context: its services are made on first use, as in the running
 * app, and a second one opens the same database files.
 */
public final class Apps {
    private Apps() {
    }

    public static App newApp() {
        App app = new App();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        // As App.onCreate does, for the analytics of playback.
        TimeFormatter.init(app, null);
        return app;
    }
}
