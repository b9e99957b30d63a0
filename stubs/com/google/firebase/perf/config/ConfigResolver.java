package com.google.firebase.perf.config;

/**
 * Stand-in for firebase-perf's ConfigResolver (firebase-perf is not served): the settings that
 * app.perf.session.PerfSession reads. There is no performance back end here, so monitoring is off,
 * no session is sampled for gauges and sessions have no maximum length.
 */
public class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    private ConfigResolver() {
    }

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceMonitoringEnabled() {
        return false;
    }

    /** The share of sessions, from 0 to 1, that collect gauges and system events. */
    public double getSessionsSamplingRate() {
        return 0.0;
    }

    public long getSessionsMaxDurationMinutes() {
        return Long.MAX_VALUE;
    }
}
