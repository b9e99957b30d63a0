package app.perf.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import perfutil.PerfSessionInfo;
import perfutil.PerfSessionInfoBuilder;

public class PerfSession implements Parcelable {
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
    private final PerfSessionInfo details;
    private final String sessionId;
    private boolean verbose = false;

    public PerfSession(String str, PerfSessionInfoBuilder perfSessionInfoBuilder) {
        this.sessionId = str;
        this.details = perfSessionInfoBuilder.build();
    }

    // The first verbose session after index 0 is moved to the front.
    public static app.perf.session.PerfSession[] toProtoArray(List<PerfSession> list) {
        // An empty list returns null, not an empty array.
        app.perf.session.PerfSession[] sessionProtos = new app.perf.session.PerfSession[list.size()];
        if (list.isEmpty()) {
            return null;
        }
        app.perf.session.PerfSession proto = list.get(0).toProto();
        boolean swapped = false;
        // Example: [a, b, c*, d*] with * verbose gives [c, b, a, d]. Only the first verbose entry
        // is swapped, and index 0's own flag is never checked.
        for (int i = 1; i < list.size(); i++) {
            app.perf.session.PerfSession proto2 = list.get(i).toProto();
            if (swapped || !list.get(i).isGaugesAndSystemEvents()) {
                sessionProtos[i] = proto2;
            } else {
                sessionProtos[0] = proto2;
                sessionProtos[i] = proto;
                swapped = true;
            }
        }
        // With no verbose entry after index 0, the output keeps the input order.
        if (!swapped) {
            sessionProtos[0] = proto;
        }
        return sessionProtos;
    }

    public static PerfSession create(String str) {
        // Hyphens are stripped from the id, so "ab-cd" is stored as "abcd".
        PerfSession perfSession = new PerfSession(str.replace("-", ""), new PerfSessionInfoBuilder());
        perfSession.setVerbose(shouldCollectGauges());
        return perfSession;
    }

    public static boolean shouldCollectGauges() {
        ConfigResolver configResolver = ConfigResolver.getInstance();
        // Each session is sampled on its own. The draw is in [0, 1), so a configured value of 0 or
        // less never selects and 1 or more always selects once the first check passes.
        return configResolver.K() && Math.random() < configResolver.D();
    }

    public app.perf.session.PerfSession toProto() {
        app.perf.session.PerfSession.Builder builder = app.perf.session.PerfSession.newBuilder().setSessionId(this.sessionId);
        if (this.verbose) {
            builder.addSessionVerbosity(SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS);
        }
        return builder.build();
    }

    public PerfSessionInfo getDetails() {
        return this.details;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean exceedsMaxDuration() {
        // Microseconds are truncated to whole minutes before the strict comparison, so 90 seconds
        // counts as 1 minute.
        return TimeUnit.MICROSECONDS.toMinutes(this.details.getDurationMicros()) > ConfigResolver.getInstance().A();
    }

    public String getSessionId() {
        return this.sessionId;
    }

    /**
     * Returns the same flag as isVerbose.
     */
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
        // The write order (id, verbose byte, details) must match the read order in the parcel
        // constructor.
        parcel.writeString(this.sessionId);
        parcel.writeByte(this.verbose ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.details, 0);
    }

    private PerfSession(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.verbose = parcel.readByte() != 0;
        this.details = (PerfSessionInfo) parcel.readParcelable(PerfSessionInfo.class.getClassLoader());
    }
}
