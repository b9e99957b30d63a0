/*
 * Wraps android.util.Log so that each call first checks its level against a static threshold. The
 * message is formatted only after that check passes, so disabled levels skip the String.format
 * work. Overloads without a tag use the fixed TAG. d and i forward to debug and info, and report
 * forwards to error(Throwable).
 */
package com.welveza.android;

import android.annotation.SuppressLint;
import android.util.Log;

import java.util.Locale;

@SuppressLint("LogTagMismatch")
public class Logger {

    /**
     * While this is null, isLoggable returns false for every level and nothing is logged.
     */
    private static LogLevel threshold;

    public enum LogLevel {
        VERBOSE(0),
        DEBUG(1),
        INFO(2),
        WARN(3),
        ERROR(4),
        ASSERT(5),
        SUPPRESS(6);
        /**
         * Rank compared by isLoggable; a larger number is more severe, and SUPPRESS has the
         * highest rank.
         */
        public final int level;

        LogLevel(int level) {
            this.level = level;
        }
    }

    private static String format(String msg, Object... obj) {
        // Locale.ENGLISH keeps number formatting the same on every device locale. A pattern whose
        // placeholders do not match its arguments makes String.format throw instead of logging.
        return String.format(Locale.ENGLISH, msg, obj);
    }

    public static void error(String tag, String msg, Object... obj) {
        if (isLoggable(LogLevel.ERROR))
            Log.e(tag, format(msg, obj));
    }

    public static boolean isLoggable(LogLevel level) {
        // Example: with threshold WARN (3), ERROR (4) passes and DEBUG (1) does not. With
        // threshold SUPPRESS, none of the levels logged here passes.
        return threshold != null && level.level >= threshold.level;
    }

    public static void verbose(String tag, String msg, Object... obj) {
        if (isLoggable(LogLevel.VERBOSE))
            Log.v(tag, format(msg, obj));
    }

    public static void warn(String tag, String msg, Object... obj) {
        if (isLoggable(LogLevel.WARN))
            Log.w(tag, format(msg, obj));
    }

    /**
     * The tag of the calls that name none.
     */
    private static final String TAG = "zentebex";

    public static void trace(String msg, Object... obj) {
        if (isLoggable(LogLevel.VERBOSE))
            Log.v(TAG, format(msg, obj));
    }

    public static void d(String msg, Object... obj) {
        debug(msg, obj);
    }

    public static void debug(String msg, Object... obj) {
        if (isLoggable(LogLevel.DEBUG))
            Log.d(TAG, format(msg, obj));
    }

    public static void i(String msg, Object... obj) {
        info(msg, obj);
    }

    public static void info(String msg, Object... obj) {
        if (isLoggable(LogLevel.INFO))
            Log.i(TAG, format(msg, obj));
    }

    public static void warn(String msg, Object... obj) {
        if (isLoggable(LogLevel.WARN))
            Log.w(TAG, format(msg, obj));
    }

    public static void error(String msg, Object... obj) {
        if (isLoggable(LogLevel.ERROR))
            Log.e(TAG, format(msg, obj));
    }

    public static void error(Throwable error, String msg, Object... obj) {
        if (isLoggable(LogLevel.ERROR))
            Log.e(TAG, format(msg, obj), error);
    }

    public static void error(Throwable error) {
        // String.valueOf turns a null exception message into the text "null", so Log.e always
        // receives a message string.
        if (isLoggable(LogLevel.ERROR))
            Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    /**
     * A failure that is handled but worth knowing about; it is logged as an error.
     */
    public static void report(Throwable error) {
        error(error);
    }
}
