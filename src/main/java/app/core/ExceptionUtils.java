package app.core;

import kotlin.jvm.internal.Intrinsics;

class ExceptionUtils {
    /**
     * Adds {@code exception} to the suppressed exceptions of {@code th} unless both are the same instance.
     */
    public static void addSuppressedException(Throwable th,
                                              Throwable exception) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // A throwable cannot suppress itself, so the same-instance case is skipped.
        if (th != exception) {
            kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(th, exception);
        }
    }
}
