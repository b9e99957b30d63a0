/*
 * Formats durations, dates, times and programme text for display. init must run before any method
 * that reads appContext or zone; it stores the context and the display zone in static volatile
 * fields. Date-time methods first convert to that zone with toLocalZone, which keeps the instant
 * but shows local wall time. Most patterns come from string resources and format with the English
 * locale.
 */
package app.util;

import android.content.Context;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;


import java.util.List;
import java.util.Locale;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.ArticleTopic;
import nz.co.zentebex.zentebex.model.LiveProgramme;
import nz.co.zentebex.zentebex.model.LiveStation;

import org.threeten.bp.Duration;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class TimeFormatter {
    /**
     * Full day name, day, full month name and year. It is built without a locale, so names follow
     * the default locale.
     */
    private static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("eeee, d MMMM yyyy");
    private static volatile Context appContext;
    private static volatile ZoneId zone;

    public static String joinTopics(List<ArticleTopic> topics) {
        return Joiner.on(" / ").join(Lists.transform(topics, ArticleTopic::getDisplayName));
    }

    /**
     * Splits the value into minutes and remaining seconds: 125 gives 2 and 5, formatted as 2' 05".
     * Values under 60 leave minutes at 0.
     */
    public static CharSequence formatDuration(int durationSeconds) {
        int minutes = 0;
        int seconds = durationSeconds;
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(minutes);
        objArr[1] = Integer.valueOf(seconds);
        return String.format(Locale.ENGLISH, "%d' %02d\"", objArr);
    }

    /**
     * Uses the same split but renders it through plural resources, so 61 passes one minute and one
     * second into the formatDuration string.
     */
    public static CharSequence formatDurationText(int durationSeconds) {
        int minutes = 0;
        int seconds = durationSeconds;
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }
        return appContext.getString(R.string.formatDuration, appContext.getResources().getQuantityString(R.plurals.minute, minutes, Integer.valueOf(minutes)), appContext.getResources().getQuantityString(R.plurals.second, seconds, Integer.valueOf(seconds)));
    }

    public static String formatDate(ZonedDateTime zdt) {
        return dateFormat.format(toLocalZone(zdt));
    }

    public static CharSequence formatRelativeTime(ZonedDateTime start, ZonedDateTime end) {
        ZonedDateTime localStart = toLocalZone(start);
        ZonedDateTime localEnd = toLocalZone(end);
        int minutes = (int) Duration.between(localStart, localEnd).toMinutes();
        // Spans of 0 to 59 minutes read as relative minutes, with 0 shown as 1. Negative or longer
        // spans fall through to day-based text built from the start's lowercased day pattern.
        if (minutes >= 0 && minutes < 60) {
            int mins = Math.max(1, minutes);
            return appContext.getResources().getQuantityString(R.plurals.relativeMinutes, mins, Integer.valueOf(mins));
        }
        String dateStr = DateTimeFormatter.ofPattern(appContext.getString(R.string.dow), Locale.ENGLISH).format(localStart).toLowerCase();
        // The same calendar day uses relativeDay. Otherwise the day text is inserted into the
        // formatDay resource, and the result is used as a pattern for the start.
        if (isSameDay(localStart, localEnd)) {
            return appContext.getString(R.string.relativeDay, new Object[]{dateStr});
        }
        return DateTimeFormatter.ofPattern(appContext.getString(R.string.formatDay, new Object[]{dateStr}), Locale.ENGLISH).format(localStart);
    }

    public static String getCurrentProgrammeTitle(LiveStation station) {
        LiveProgramme prog;
        // Gives empty text when there is no station or no first programme.
        return (station == null || (prog = station.getFirstProgramme()) == null) ? "" : appContext.getString(R.string.nowPlaying, new Object[]{prog.getTitle()});
    }

    public static CharSequence formatQuantity(Integer value) {
        return value == null ? "" : appContext.getResources().getQuantityString(R.plurals.quantity, value.intValue(), value);
    }

    public static CharSequence formatTime(ZonedDateTime zdt) {
        return DateTimeFormatter.ofPattern(appContext.getString(R.string.hms), Locale.ENGLISH).format(toLocalZone(zdt));
    }

    public static CharSequence formatDateLower(ZonedDateTime zdt) {
        return DateTimeFormatter.ofPattern(appContext.getString(R.string.dow), Locale.ENGLISH).format(toLocalZone(zdt)).toLowerCase();
    }

    public static void init(Context context, ZoneId zoneId) {
        appContext = context;
        // A null zone is resolved here once, so later changes to the system default are not picked
        // up.
        zone = zoneId == null ? ZoneId.systemDefault() : zoneId;
    }

    public static boolean isSameDay(ZonedDateTime a, ZonedDateTime b) {
        ZonedDateTime a2 = toLocalZone(a);
        ZonedDateTime b2 = toLocalZone(b);
        // Checks for the same calendar date in the display zone by comparing year and day of year.
        return a2.getYear() == b2.getYear() && a2.getDayOfYear() == b2.getDayOfYear();
    }

    public static ZonedDateTime toLocalZone(ZonedDateTime input) {
        return input.withZoneSameInstant(zone);
    }
}
