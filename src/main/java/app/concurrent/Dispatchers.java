/*
 * Caches the kotlinx.coroutines Default dispatcher in a static field when the class initializes,
 * and hands it out through a getter.
 */
package app.concurrent;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {

    private static final CoroutineDispatcher DEFAULT_DISPATCHER;

    static {
        DEFAULT_DISPATCHER = kotlinx.coroutines.Dispatchers.getDefault();
    }

    /**
     * Empty; calling it only triggers class initialization on first use.
     */
    public static void noOp() {
    }

    public static final CoroutineDispatcher getDefaultDispatcher() {
        return DEFAULT_DISPATCHER;
    }
}
