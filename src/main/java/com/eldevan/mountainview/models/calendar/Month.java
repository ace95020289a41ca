/*
 * Represents one calendar month built from a Joda YearMonth. The constructor precomputes the year,
 * the month number, the leading offset for a Sunday-first grid, the long and short labels and a
 * year-month string. Only yearMonth is parceled; the @Transient fields are rebuilt because
 * Month$$Parcelable calls this constructor. getGsonWrapper converts to and from JSON through the
 * YearMonth alone.
 */
package com.eldevan.mountainview.models.calendar;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.eldevan.mountainview.utils.LabelStrings;

import java.lang.reflect.Type;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.YearMonth;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Transient;

@Parcel
public class Month {

    @NonNull public final YearMonth yearMonth;

    @ParcelConstructor
    public Month(@NonNull final YearMonth yearMonth) {

        Preconditions.checkNotNull(yearMonth);
        this.yearMonth = yearMonth;

        this.year = this.yearMonth.getYear();
        this.monthOfYear = this.yearMonth.getMonthOfYear();

        LocalDate firstDayOfMonth = this.yearMonth.toLocalDate(1);
        // Joda numbers Monday 1 through Sunday 7, so % 7 maps Sunday to 0 and Saturday to 6. A
        // month starting on Wednesday (3) therefore has an offset of 3, which is three empty cells
        // before day 1.
        this.daysOffset = firstDayOfMonth.getDayOfWeek() % 7;
        this.longName = LabelStrings.monthLongLabel(firstDayOfMonth);
        this.shortName = LabelStrings.monthShortLabel(firstDayOfMonth);
        // The format has no zero padding, so month 3 appears as "-3". This string serves as both
        // toString and the hash source.
        this.stringVersion = String.format(Locale.getDefault(), "%d-%d", year, monthOfYear);
    }

    public static Month from(LocalDate day) {
        return new Month(new YearMonth(day));
    }

    @Transient public final int year;
    @Transient final int monthOfYear;
    @Transient private final int daysOffset;
    @Transient private final String longName;
    @Transient private final String shortName;
    @Transient private final String stringVersion;

    public static BiDirectionalSerializer<Month> getGsonWrapper() {
        return new BiDirectionalSerializer<Month>() {
            @Override
            public Month deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // Accepts a JSON object with the YearMonth under "month", or the bare YearMonth
                // that serialize writes.
                JsonElement monthJson = (json.isJsonObject() && json.getAsJsonObject().has("month"))
                        ? json.getAsJsonObject().get("month") : json;
                return new Month(context.deserialize(monthJson, YearMonth.class));
            }

            @Override
            public JsonElement serialize(Month src, Type typeOfSrc, JsonSerializationContext context) {
                return context.serialize(src.yearMonth);
            }
        };
    }

    public int getYear() {
        return this.year;
    }

    public int getMonthOfYear() {
        return this.monthOfYear;
    }

    public String getLongName() {
        return this.longName;
    }

    public String getShortName() {
        return this.shortName;
    }

    /**
     * n is zero-based, so getDay(0) is day 1. This method does not check n against getDaysCount.
     */
    public Day getDay(int n) {
        return new Day(this, n + 1);
    }

    public int getDaysOffset() {
        return this.daysOffset;
    }

    /**
     * Gives the number of columns to the right of the first day in its week: offset 3 gives 3, and
     * offset 0 gives 6.
     */
    public int getReverseDaysOffset() {
        return 6 - this.daysOffset;
    }

    public int getDaysCount() {
        return this.yearMonth.toLocalDate(1).dayOfMonth().getMaximumValue();
    }

    public int getWeekCount() {
        int cellCount = this.getDaysCount() + this.daysOffset;
        // Rounds the cell count up to whole weeks. A 31-day month with offset 5 needs 36 cells,
        // and 36 / 7 is 5 remainder 1, so it takes 6 weeks. A 28-day month at offset 0 fits
        // exactly in 4.
        return (cellCount % 7 == 0) ? cellCount / 7 : (cellCount / 7) + 1;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null || !(other instanceof Month)) {
            return false;
        }

        final Month otherMonth = (Month) other;
        // Compares only year and month. This agrees with hashCode, because stringVersion is
        // derived from the same two values.
        return (otherMonth.year == this.year) && (otherMonth.monthOfYear == this.monthOfYear);
    }

    @Override
    public int hashCode() {
        return this.stringVersion.hashCode();
    }

    @Override
    public String toString() {
        return this.stringVersion;
    }
}
