/*
 * Represents one calendar date as an ApiMonth plus a day of month, deriving a Joda LocalDate and a
 * calendar Day at construction. Equality, ordering and range checks all delegate to that Day.
 */
package com.eldevan.mountainview.models.calendar;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.model.date.Day;
import com.eldevan.mountainview.model.date.DayFactory;

import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Wrapper class for the Day class.
 */
public class ApiDay implements Comparable<ApiDay> {

    @NonNull
    private final ApiMonth month;
    private final int dayOfMonth;

    private final org.joda.time.LocalDate localDate;
    private final Day calendarDay;

    public ApiDay(@NonNull ApiMonth month, int day) {
        this.month = Objects.requireNonNull(month);
        this.dayOfMonth = day;

        // Joda's toLocalDate throws for a day outside the month, for example 31 in a 30-day month,
        // so such an ApiDay cannot be constructed.
        this.localDate = month.toYearMonth().toLocalDate(day);
        this.calendarDay = DayFactory.from(localDate);
    }

    public ApiDay(@NonNull LocalDate localDate) {
        this(new ApiMonth(localDate), localDate.getDayOfMonth());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ApiDay) {
            ApiDay day = (ApiDay) o;
            return calendarDay.equals(day.calendarDay);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return month.hashCode() + dayOfMonth;
    }

    public boolean isBetween(ApiDay from, ApiDay to) {
        // to may be null and is passed on as null. from must not be null, since its calendarDay is
        // read.
        return calendarDay.isBetween(from.calendarDay, to != null? to.calendarDay: null);
    }

    @NonNull
    public org.joda.time.LocalDate toLocalDate() {
        return localDate;
    }

    @Override
    public int compareTo(ApiDay apiDay) {
        return calendarDay.compareTo(apiDay.calendarDay);
    }
}
