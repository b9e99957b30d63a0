package com.google.firebase.perf.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for firebase-perf's Timer (firebase-perf is not served): a start time that tells how
 * long ago it was taken. It keeps its start across a Parcel.
 */
public class Timer implements Parcelable {
    public static final Parcelable.Creator<Timer> CREATOR = new Parcelable.Creator<Timer>() {
        @Override
        public Timer createFromParcel(Parcel parcel) {
            return new Timer(parcel.readLong());
        }

        @Override
        public Timer[] newArray(int size) {
            return new Timer[size];
        }
    };

    private final long startMicros;

    public Timer() {
        this(TimeUnit.NANOSECONDS.toMicros(System.nanoTime()));
    }

    private Timer(long startMicros) {
        this.startMicros = startMicros;
    }

    public long getDurationMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime()) - startMicros;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(startMicros);
    }
}
