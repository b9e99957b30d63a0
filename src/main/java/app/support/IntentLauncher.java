package app.support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

/**
 * Starts activities from any context, the application context included.
 */
public final class IntentLauncher {

    private IntentLauncher() {
    }

    /**
     * Outside an activity a new task is needed to start one.
     */
    public static void addNewTaskFlag(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /**
     * Opens the address in the app that views it, usually the browser; nothing happens when no app
     * can.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        addNewTaskFlag(context, intent);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No app opens %s", url);
        }
    }
}
