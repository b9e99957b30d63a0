package app.concurrent;

import p5.B_2;
import p5.P_2;

public final class Dispatchers {

    /**
     * Created once at class load. getDefaultDispatcher always returns this same instance.
     */
    private static final B_2 DEFAULT_DISPATCHER;

    static {
        DEFAULT_DISPATCHER = P_2.b();
    }

    public static void noOp() {
    }

    public static final B_2 getDefaultDispatcher() {
        return DEFAULT_DISPATCHER;
    }
}
