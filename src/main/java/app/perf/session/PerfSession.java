/*
 * Models one performance-monitoring session as an id, a Timer captured when the session is built
 * and a verbose flag that marks it for gauge and system-event collection. create strips hyphens
 * from the id and draws the flag by random sampling against ConfigResolver's rate, and toProto and
 * toProtoArray turn sessions into Firebase v1 protos. Sessions also travel as Android Parcelables,
 * so writeToParcel and the Parcel constructor must keep the same field order.
 */
package app.perf.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Timer;

public class PerfSession implements Parcelable {
    /**
     * Android calls this to rebuild sessions from a Parcel, delegating to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PerfSession> CREATOR = new Parcelable.Creator<PerfSession>() {
        @Override // android.os.Parcelable.Creator
        public PerfSession createFromParcel(Parcel parcel) {
            return new PerfSession(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public PerfSession[] newArray(int i) {
            return new PerfSession[i];
        }
    };
    private final Timer details;
    private final String sessionId;
    private boolean verbose = false;

    /**
     * The Timer taken here marks the session start; exceedsMaxDuration measures elapsed time from
     * it.
     */
    public PerfSession(String str, Clock clock) {
        this.sessionId = str;
        this.details = clock.getTime();
    }

    // The first verbose session after index 0 is moved to the front.
    public static com.google.firebase.perf.v1.PerfSession[] toProtoArray(List<PerfSession> list) {
        com.google.firebase.perf.v1.PerfSession[] sessionProtos = new com.google.firebase.perf.v1.PerfSession[list.size()];
        // An empty list yields null rather than the zero-length array allocated above.
        if (list.isEmpty()) {
            return null;
        }
        com.google.firebase.perf.v1.PerfSession proto = list.get(0).toProto();
        boolean swapped = false;
        for (int i = 1; i < list.size(); i++) {
            com.google.firebase.perf.v1.PerfSession proto2 = list.get(i).toProto();
            // Once a swap has happened, later verbose sessions stay in place, so [A, B verbose, C
            // verbose] becomes [B, A, C].
            if (swapped || !list.get(i).isGaugesAndSystemEvents()) {
                sessionProtos[i] = proto2;
            } else {
                sessionProtos[0] = proto2;
                sessionProtos[i] = proto;
                swapped = true;
            }
        }
        // With no verbose session after index 0, the first session keeps slot 0.
        if (!swapped) {
            sessionProtos[0] = proto;
        }
        return sessionProtos;
    }

    public static PerfSession create(String str) {
        PerfSession perfSession = new PerfSession(str.replace("-", ""), new Clock());
        perfSession.setVerbose(shouldCollectGauges());
        return perfSession;
    }

    public static boolean shouldCollectGauges() {
        ConfigResolver configResolver = ConfigResolver.getInstance();
        // This short-circuits when monitoring is disabled; otherwise a rate of 0.01 makes roughly
        // one session in a hundred verbose.
        return configResolver.isPerformanceMonitoringEnabled() && Math.random() < configResolver.getSessionsSamplingRate();
    }

    public com.google.firebase.perf.v1.PerfSession toProto() {
        com.google.firebase.perf.v1.PerfSession.Builder builder = com.google.firebase.perf.v1.PerfSession.newBuilder().setSessionId(this.sessionId);
        if (this.verbose) {
            builder.addSessionVerbosity(SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS);
        }
        return builder.build();
    }

    public Timer getDetails() {
        return this.details;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean exceedsMaxDuration() {
        // toMinutes truncates and the test is strict, so with a 240-minute limit a session of 240
        // minutes 59 seconds still passes and only 241 minutes exceeds it.
        return TimeUnit.MICROSECONDS.toMinutes(this.details.getDurationMicros()) > ConfigResolver.getInstance().getSessionsMaxDurationMinutes();
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public boolean isGaugesAndSystemEvents() {
        return this.verbose;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads these three fields back in this exact order.
        parcel.writeString(this.sessionId);
        parcel.writeByte(this.verbose ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.details, 0);
    }

    private PerfSession(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.verbose = parcel.readByte() != 0;
        this.details = (Timer) parcel.readParcelable(Timer.class.getClassLoader());
    }
}
