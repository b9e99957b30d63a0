package app.binder;

import G1.d_2;

public final class FeatureFlags {

    public static final d_2 CLIENT_TELEMETRY = new d_2("CLIENT_TELEMETRY", 1L);

    /**
     * Holds every feature declared in this class.
     */
    public static final d_2[] FEATURES = {CLIENT_TELEMETRY};
}
