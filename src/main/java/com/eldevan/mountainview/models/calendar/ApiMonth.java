/*
 * Holds a calendar Month built by MonthFactory from a Joda YearMonth and forwards its day count,
 * day offset, week count and text form. getGsonWrapper supplies a Gson adapter that writes an
 * ApiMonth as its YearMonth. It reads back either that form or an object with a month member.
 */
package com.eldevan.mountainview.models.calendar;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.eldevan.mountainview.model.date.Month;
import com.eldevan.mountainview.model.date.MonthFactory;

import java.lang.reflect.Type;
import java.util.Objects;

import org.joda.time.LocalDate;
import org.joda.time.YearMonth;

/**
 * Wrapper class for the Month class.
 */
public class ApiMonth {

    private final Month month;

    public ApiMonth(@NonNull YearMonth yearMonth) {
        // A null YearMonth throws here. The LocalDate constructor reduces a date to its year and
        // month first, so every date in one month gives the same input.
        this.month = MonthFactory.from(Objects.requireNonNull(yearMonth));
    }

    public ApiMonth(@NonNull LocalDate localDate) {
        this(new YearMonth(localDate));
    }

    public int getDaysCount() {
        return month.getDaysCount();
    }

    public int getDaysOffset() {
        return month.getDaysOffset();
    }

    @NonNull
    public YearMonth toYearMonth() {
        return month.getYearMonth();
    }

    public int getWeekCount() {
        return month.getWeekCount();
    }

    @Override
    public int hashCode() {
        return month.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Equality is reference identity of the underlying Month, so two ApiMonths are equal only
        // when MonthFactory gave them the same Month instance.
        return o instanceof ApiMonth && ((ApiMonth)o).month == month;
    }

    @NonNull
    @Override
    public String toString() {
        return month.toString();
    }

    public static com.eldevan.mountainview.models.calendar.BiDirectionalSerializer<ApiMonth> getGsonWrapper() {
        return new com.eldevan.mountainview.models.calendar.BiDirectionalSerializer<ApiMonth>() {
            @Override
            public ApiMonth deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // Reading accepts a JSON object whose "month" member holds the YearMonth, or
                // the YearMonth itself as written by serialize().
                JsonElement monthJson = json.isJsonObject() && json.getAsJsonObject().has("month")
                        ? json.getAsJsonObject().get("month") : json;
                // The YearMonth itself is parsed by whatever adapter the Gson instance uses for
                // YearMonth; this code only chooses which element to hand over.
                YearMonth yearMonth = context.deserialize(monthJson, YearMonth.class);
                return new ApiMonth(yearMonth);
            }

            @Override
            public JsonElement serialize(ApiMonth src, Type typeOfSrc, JsonSerializationContext context) {
                final YearMonth yearMonth = src.toYearMonth();
                // Output follows the same YearMonth adapter, and deserialize accepts it back
                // through its fallback branch that passes the whole element.
                return context.serialize(yearMonth);
            }
        };
    }
}
