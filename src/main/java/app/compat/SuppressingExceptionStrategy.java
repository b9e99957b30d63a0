/*
 * Attaches one throwable to another as suppressed. A lazily loaded holder reads the Android SDK
 * level once by reflection. addSuppressed calls the platform method when that level is at least 19
 * or unknown, and the inherited behaviour otherwise.
 */
package app.compat;

import kotlin.internal.PlatformImplementations;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uses {@code addSuppressed} when the platform supports it (API 19+) and otherwise
 * defers to the base implementation.
 */
public class SuppressingExceptionStrategy extends PlatformImplementations {
    private final boolean isSdkAtLeast(int minSdk) {
        Integer sdk = SdkVersionHolder.sdkInt;
        // A null level means the Build class or its field could not be read, and it counts as
        // supported.
        return sdk == null || sdk.intValue() >= minSdk;
    }

    private static final class SdkVersionHolder {
        public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();
        public static final Integer sdkInt;

        static {
            Integer parsed = null;
            try {
                Object raw = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                parsed = raw instanceof Integer ? (Integer) raw : null;
            } catch (Throwable e) {
                parsed = null;
            }
            // Values of zero or below are kept as null, so they also count as supported.
            sdkInt = parsed != null && parsed.intValue() > 0 ? parsed : null;
        }
    }

    @Override
    public void addSuppressed(Throwable root, Throwable suppressed) {
        Intrinsics.checkNotNullParameter(root, "cause");
        Intrinsics.checkNotNullParameter(suppressed, "exception");
        if (isSdkAtLeast(19)) {
            root.addSuppressed(suppressed);
        } else {
            super.addSuppressed(root, suppressed);
        }
    }
}
