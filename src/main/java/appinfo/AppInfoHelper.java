package appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import timber.log.Timber;

/**
 * Reads the installed version once at start and writes it to the log, so that crash reports say
 * which build they come from.
 */
public final class AppInfoHelper {

    private AppInfoHelper() {
    }

    public static void init(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Timber.i("%s %s (%d)", context.getPackageName(), info.versionName, info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e, "No package info");
        }
    }
}
