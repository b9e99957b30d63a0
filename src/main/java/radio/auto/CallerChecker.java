package radio.auto;

import android.os.Process;

import f5.Intrinsics;

import kotlin.text.StringsKt;

public final class CallerChecker {
    public static final boolean isTrustedCaller(String clientPackageName, int clientUid) {
        Intrinsics.g(clientPackageName, "clientPackageName");
        // 1000 is the system uid
        if (clientUid != 1000 && clientUid != Process.myUid()) {
            boolean trusted = false;
            if (!StringsKt.F(clientPackageName, "com.google.android", false, 2, null)
                    && !StringsKt.F(clientPackageName, "example.acme.app", false, 2, null)) {
                return trusted;
            }
        }
        return true;
    }
}
