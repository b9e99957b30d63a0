/*
 * Accepts or rejects a client by uid and package name: uid 1000 or this process's own uid always
 * pass, and any other uid passes only when its package name starts, case-sensitively, with one of
 * two fixed prefixes.
 */
package radio.auto;

import android.os.Process;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CallerChecker {
    public static final boolean isTrustedCaller(String clientPackageName, int clientUid) {
        Intrinsics.checkNotNullParameter(clientPackageName, "clientPackageName");
        // 1000 is the system uid
        if (clientUid != 1000 && clientUid != Process.myUid()) {
            boolean trusted = false;
            if (!StringsKt.startsWith(clientPackageName, "com.google.android", false)
                    && !StringsKt.startsWith(clientPackageName, "example.acme.app", false)) {
                return trusted;
            }
        }
        return true;
    }
}
