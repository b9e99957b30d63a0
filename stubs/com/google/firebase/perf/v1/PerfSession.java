package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for firebase-perf's PerfSession message (firebase-perf is not served): a session id
 * and its verbosities, built by app.perf.session.PerfSession.toProto.
 */
public final class PerfSession {
    private final String sessionId;
    private final List<SessionVerbosity> sessionVerbosity;

    private PerfSession(String sessionId, List<SessionVerbosity> sessionVerbosity) {
        this.sessionId = sessionId;
        this.sessionVerbosity = Collections.unmodifiableList(new ArrayList<>(sessionVerbosity));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<SessionVerbosity> getSessionVerbosityList() {
        return sessionVerbosity;
    }

    public static final class Builder {
        private String sessionId = "";
        private final List<SessionVerbosity> sessionVerbosity = new ArrayList<>();

        private Builder() {
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder addSessionVerbosity(SessionVerbosity verbosity) {
            sessionVerbosity.add(verbosity);
            return this;
        }

        public PerfSession build() {
            return new PerfSession(sessionId, sessionVerbosity);
        }
    }
}
