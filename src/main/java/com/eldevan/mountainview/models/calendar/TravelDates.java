/*
 * Holds a trip's departure day and optional return day, keeping both the ApiDay form and the joda
 * LocalDate form side by side. Each constructor derives the missing form from the one it is given,
 * and a null return marks a one-way trip. Getters wrap the return in Option, while equality and
 * hashing go by the ApiDay fields only. It also formats the dates for display, for toString and
 * for tracking, where a one-way trip adds no return date and is tagged OneWay.
 */
package com.eldevan.mountainview.models.calendar;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.air.api.calendar.TripType;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.util.Objects;

public class TravelDates implements Trackable {

    @NonNull
    final ApiDay departureDay;
    /**
     * Null for a one-way trip; returnDate is null in exactly the same case.
     */
    final ApiDay returnDay;
    @NonNull
    private final LocalDate departureDate;
    private final LocalDate returnDate;

    public TravelDates(@NonNull ApiDay departureDay, ApiDay returnDay) {
        // A null departure throws NullPointerException here rather than failing later.
        this.departureDay = Objects.requireNonNull(departureDay);
        this.returnDay = returnDay;
        this.departureDate = departureDay.toLocalDate();
        // Option carries a null return through as null instead of calling toLocalDate on it.
        this.returnDate = Option.of(returnDay).map(input -> input.toLocalDate()).orNull;
    }

    @NonNull
    public static TravelDates fromLocalDates(@NonNull LocalDate departureDate, @NonNull Option<LocalDate> returnDate) {
        // Goes through the private constructor, which builds the ApiDay fields from the dates.
        return new TravelDates(departureDate, returnDate);
    }

    private static String formatDateString(LocalDate date) {
        return date.toString("YYY-MM-dd");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TravelDates that = (TravelDates) o;

        if (!departureDay.equals(that.departureDay)) return false;
        // Compares the Option-wrapped returns, so two one-way trips with equal departure days are
        // equal.
        return getReturnDay().equals(that.getReturnDay());
    }

    @NonNull
    public LocalDate getDepartureDate() {
        return departureDate;
    }

    @NonNull
    public Option<LocalDate> getReturnDate() {
        return Option.of(returnDate);
    }

    @NonNull
    public Option<ApiDay> getReturnDay() {
        return Option.of(returnDay);
    }

    @Override
    public int hashCode() {
        int result = departureDay.hashCode();
        // A missing return adds 0, so a one-way trip hashes to 31 times the departure day's hash.
        result = 31 * result + getReturnDay().map(ApiDay::hashCode).getOrElse(0);
        return result;
    }

    @NonNull
    public ApiDay getDepartureDay() {
        return departureDay;
    }

    /**
     * True once the departure day is before today.
     */
    public boolean isExpired() {
        // A departure of today is not before today, so it does not count as expired.
        return departureDate.isBefore(LocalDate.now());
    }

    /**
     * The departure day, or the departure and return days as a range, e.g. "Mar 3 - Mar 9".
     */
    public String getFormattedTravelDates(@NonNull android.content.Context context) {
        int flags = android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_ABBREV_MONTH
                | android.text.format.DateUtils.FORMAT_NO_YEAR;
        long departure = departureDate.toDate().getTime();
        // For a one-way trip the end equals the start, so a single date is shown.
        return android.text.format.DateUtils.formatDateRange(context, departure,
                // The end is exclusive, so the range runs to the start of the day after the return.
                getReturnDate().map(d -> d.plusDays(1).toDate().getTime()).getOrElse(departure), flags);
    }

    public boolean isOneWay() {
        // True exactly when there is no return date.
        return getReturnDate().isEmpty;
    }

    @NotNull
    @Override
    public String toString() {
        // For a one-way trip orNull yields null, which string concatenation renders as the text
        // "null" after the dash.
        return formatDateString(getDepartureDate()) + "-" + getReturnDate().map(TravelDates::formatDateString).orNull;
    }

    @Override
    public ContextualMixpanelWrapper trackingArgs(@NonNull ContextualMixpanelWrapper wrapper) {
        Objects.requireNonNull(wrapper);
        LocalDate departureDate = getDepartureDate();
        Objects.requireNonNull(departureDate);
        // Prints a four-digit year, month and day separated by dashes.
        DateTimeFormatter fmt = ISODateTimeFormat.yearMonthDay();
        wrapper.put("travelDates_departDate", fmt.print(departureDate));

        // The return date key is only added for round trips.
        if (!isOneWay()) {
            LocalDate returnDate = getReturnDate().get();
            Objects.requireNonNull(returnDate);
            fmt = ISODateTimeFormat.yearMonthDay();
            wrapper.put("travelDates_returnDate", fmt.print(returnDate));
        }

        // The trip type goes in after the dates.
        wrapper.appendTrackingArgs(isOneWay()
                ? TripType.OneWay
                : TripType.RoundTrip);
        return wrapper;
    }

    private TravelDates(@NonNull LocalDate departureDate, @NonNull Option<LocalDate> returnDate) {
        this.departureDate = Objects.requireNonNull(departureDate);
        // ApiDay is rebuilt from the date's month and its day of month.
        this.departureDay = new ApiDay(new ApiMonth(departureDate), departureDate.getDayOfMonth());
        this.returnDate = returnDate.orNull;
        // A missing return date stays null, keeping returnDay and returnDate in step.
        this.returnDay = returnDate.map(d -> new ApiDay(new ApiMonth(d), d.getDayOfMonth())).orNull;
    }
}
