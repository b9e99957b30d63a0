package startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * The first step of the app's start: sets up Firebase (crash reports, analytics, messaging) from
 * the options in the app's resources (google_app_id, project_id ...).
 */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    public static void init(Context context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
    }
}
