package com.google.firebase.perf.util;

/**
 * Stand-in for firebase-perf's Clock (firebase-perf is not served): hands out a Timer started now.
 */
public class Clock {
    public Timer getTime() {
        return new Timer();
    }
}
