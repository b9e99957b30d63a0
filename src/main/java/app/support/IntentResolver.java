package app.support;

import android.content.Context;
import android.content.Intent;

/**
 * Whether an installed app can handle an intent.
 */
public final class IntentResolver {

    private IntentResolver() {
    }

    public static boolean canResolve(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
