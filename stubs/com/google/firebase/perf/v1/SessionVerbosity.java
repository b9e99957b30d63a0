package com.google.firebase.perf.v1;

/**
 * Stand-in for firebase-perf's SessionVerbosity (firebase-perf is not served): what a session
 * collects beyond its id.
 */
public enum SessionVerbosity {
    SESSION_VERBOSITY_NONE,
    GAUGES_AND_SYSTEM_EVENTS
}
