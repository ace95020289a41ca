/*
 * Static label helpers for dates, times and durations. Each one hands its arguments to a single
 * shared TimeFormatter and returns that formatter's text.
 */
package com.eldevan.mountainview.utils;

import android.content.Context;

import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.MountainViewApplication;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Every method is a one-line pass-through to a TimeFormatter method of the same name, so callers
 * can call the formatter directly with the same arguments.
 */
@Deprecated
public final class LabelStrings {

    /**
     * Built once, when the class is first used, from the application context, so that context must
     * be available before any method here is called.
     */
    public static final TimeFormatter formatter = new TimeFormatter(MountainViewApplication.getContext());

    public static String dateLongLabel(LocalDate localDate) {
        return formatter.dateLongLabel(localDate);
    }

    public static String dateShortLabel(LocalDate localDate) {
        return formatter.dateShortLabel(localDate);
    }

    /**
     * An empty date gives an empty label.
     */
    public static String dateShortLabel(Option<LocalDate> localDate) {
        return localDate.isEmpty ? "" : formatter.dateShortLabel(localDate.get());
    }

    public static String datesLongLabel(LocalDate from, Option<LocalDate> to) {
        // An empty end date reaches the formatter as null.
        return formatter.datesLongLabel(from, to.orNull);
    }

    public static String localDateTimeToTimeString(LocalDateTime localDateTime) {
        return formatter.localDateTimeToTimeString(localDateTime);
    }

    public static String localDateToShortHumanString(LocalDate localDate) {
        return formatter.localDateToShortHumanString(localDate);
    }

    public static String monthLongLabel(LocalDate localDate) {
        return formatter.monthLongLabel(localDate);
    }

    public static String monthShortLabel(LocalDate localDate) {
        return formatter.monthShortLabel(localDate);
    }

    public static String monthWithYearLongLabel(LocalDate localDate) {
        return formatter.monthWithYearLongLabel(localDate);
    }

    public static String timeAgoSinceNowLabel(DateTime dateTime) {
        return formatter.timeAgoSinceNowLabel(dateTime);
    }

    /**
     * Unlike the overload above, this passes the caller's Context to the formatter along with the
     * date-time.
     */
    public static String timeAgoSinceNowLabel(Context context, DateTime dateTime) {
        return formatter.timeAgoSinceNowLabel(context, dateTime);
    }

    /**
     * Takes a plain count of minutes, whereas durationToHrMin below takes a Joda Duration.
     */
    public static String minutesToHrMin(int minutes) {
        return formatter.minutesToHrMin(minutes);
    }

    public static String durationToHrMin(Duration duration) {
        return formatter.durationToHrMin(duration);
    }

    public static String durationToHumanReadableTime(Duration duration) {
        return formatter.durationToHumanReadableTime(duration);
    }

    public static String labelForPeriodDays(int days) {
        return formatter.labelForPeriodDays(days);
    }

}
