package app.core;

import f5.i_2;

class ExceptionUtils {
    /**
     * Adds {@code exception} to the suppressed exceptions of {@code th} unless both are the same instance.
     */
    public static void addSuppressedException(Throwable th,
                                              Throwable exception) {
        i_2.g(th, "<this>");
        i_2.g(exception, "exception");
        // A throwable cannot suppress itself, so the same-instance case is skipped.
        if (th != exception) {
            Y4.b_2.a.a(th, exception);
        }
    }
}
