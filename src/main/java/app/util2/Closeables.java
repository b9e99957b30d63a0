package app.util2;

import androidx.annotation.Nullable;

public final class Closeables {

    /**
     * Does nothing for a null closeable. When throwable is set, a close failure goes with it to
     * kotlin.ExceptionsKt.addSuppressed and does not replace it.
     */
    public static final void closeSuppressed(@Nullable AutoCloseable closeable, @Nullable Throwable throwable) {
        try {
            if (closeable != null) {
                if (throwable == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable throwable1) {
                        kotlin.ExceptionsKt.addSuppressed(throwable, throwable1);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged, checked or not.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
