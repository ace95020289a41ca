package com.eldevan.mountainview.models.calendar;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.utils.Option;

import java.util.Collections;
import java.util.List;

import org.joda.time.Interval;

/**
 * A selection in the legacy calendar: no day, a start day alone, or a start and an end day. Both
 * ends are inclusive.
 */
public class DayRange {

    public static final DayRange empty = new DayRange(Option.<Day>none(), Option.<Day>none());

    @NonNull public final Option<Day> startDay;
    @NonNull public final Option<Day> endDay;

    public DayRange(@NonNull Option<Day> startDay, @NonNull Option<Day> endDay) {
        this.startDay = startDay;
        this.endDay = endDay;
    }

    public static DayRange start(@NonNull Day day) {
        return new DayRange(Option.of(day), Option.<Day>none());
    }

    /**
     * From the start of the first day to the end of the last one, or null when nothing is
     * selected. A start day alone gives that one day.
     */
    public Interval toInterval() {
        if (startDay.isEmpty) {
            return null;
        }
        Day last = endDay.getOrElse(startDay.get());
        return new Interval(startDay.get().toLocalDate().toDateTimeAtStartOfDay(),
                last.toLocalDate().plusDays(1).toDateTimeAtStartOfDay());
    }

    /**
     * The selection as travel dates: empty while no start day is picked, otherwise one entry
     * whose return is the end day, if any.
     */
    public List<TravelDates> toTravelDates() {
        if (startDay.isEmpty) {
            return Collections.emptyList();
        }
        return Collections.singletonList(TravelDates.fromLocalDates(startDay.get().toLocalDate(),
                endDay.map(Day::toLocalDate)));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DayRange)) {
            return false;
        }
        DayRange that = (DayRange) other;
        return startDay.equals(that.startDay) && endDay.equals(that.endDay);
    }

    @Override
    public int hashCode() {
        return startDay.hashCode() * 31 + endDay.hashCode();
    }
}
