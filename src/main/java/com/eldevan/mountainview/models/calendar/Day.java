package com.eldevan.mountainview.models.calendar;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.utils.Option;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.parceler.Parcel;

/**
 * One day of a {@link Month}, as the legacy calendar and forecast models hold it. validDeparture
 * tells whether the day may be picked as a departure; name is its display label.
 */
@Parcel
public class Day implements Comparable<Day> {

    Month month;
    int dayOfMonth;
    boolean validDeparture;
    String name;

    /**
     * For the parcel wrapper, which sets the fields afterwards.
     */
    public Day() {
    }

    /**
     * dayOfMonth is one-based, so 1 is the first day of the month.
     */
    public Day(@NonNull Month month, int dayOfMonth) {
        this(month, dayOfMonth, true);
    }

    public Day(@NonNull Month month, int dayOfMonth, boolean validDeparture) {
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.validDeparture = validDeparture;
        this.name = DateTimeFormat.mediumDate().print(toLocalDate());
    }

    public static Day from(@NonNull LocalDate date) {
        return new Day(Month.from(date), date.getDayOfMonth());
    }

    public Month getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public boolean isValidDeparture() {
        return validDeparture;
    }

    public String getName() {
        return name;
    }

    @NonNull
    public LocalDate toLocalDate() {
        return month.yearMonth.toLocalDate(dayOfMonth);
    }

    /**
     * Both end days count as inside; a null arrival matches the departure day alone.
     */
    public boolean isBetween(@NonNull Day departureDay, Day arrivalDay) {
        if (arrivalDay == null) {
            return equals(departureDay);
        }
        return compareTo(departureDay) >= 0 && compareTo(arrivalDay) <= 0;
    }

    /**
     * Same as {@link #isBetween(Day, Day)}, with an arrival that may be absent.
     */
    public boolean isBetween(@NonNull Day departureDay, @NonNull Option<Day> arrivalDay) {
        return isBetween(departureDay, arrivalDay.orNull);
    }

    @Override
    public int compareTo(@NonNull Day other) {
        return toLocalDate().compareTo(other.toLocalDate());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Day)) {
            return false;
        }
        Day otherDay = (Day) other;
        return otherDay.dayOfMonth == dayOfMonth && month.equals(otherDay.month);
    }

    @Override
    public int hashCode() {
        return month.hashCode() * 31 + dayOfMonth;
    }

    @Override
    public String toString() {
        return month + "-" + dayOfMonth;
    }
}
