/*
 * Keeps one volatile static delegate, created when the class loads; warmUp and setLogLevel have
 * empty bodies.
 */
package app.ads.identifier;

import android.annotation.TargetApi;
import android.os.Build;

public final class AdsIdentifierUtils {
    @TargetApi(Build.VERSION_CODES.P)
    public static void warmUp() {
    }

    private static volatile AdsIdentifierDelegate instance = new ArtworkKeys();

    public static void setLogLevel(int logLevel) {
    }
}
