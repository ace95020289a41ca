/*
 * Colors calendar days by the index of the bucket list that contains each date, taking the color
 * from CalendarColor.getCOLORS(). When dealDays is present, days outside it are faded. Days in
 * lowerThenBucketDays get a down-arrow icon. The selected range never affects the result, so no
 * months are reported for redraw.
 */
package com.eldevan.mountainview.models.routereport;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.auto.value.AutoValue;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.ResourcesExtKt;
import com.eldevan.mountainview.calendar.CalendarColorResolver;
import com.eldevan.mountainview.calendar.model.CalendarColor;
import com.eldevan.mountainview.model.date.Day;
import com.eldevan.mountainview.model.date.DayRange;
import com.eldevan.mountainview.model.date.Month;
import com.eldevan.mountainview.models.calendar.ApiDay;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.Option;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

@AutoValue
public abstract class PricingDataByDate implements CalendarColorResolver {

    /**
     * An empty Option fades no day; a present set fades every day that is not in it.
     */
    public abstract Option<Set<ApiDay>> dealDays();

    public abstract List<List<LocalDate>> buckets();

    /**
     * Days in this set get the arrow-down icon from getIconForDay.
     */
    public abstract Option<Set<ApiDay>> lowerThenBucketDays();

    @Override
    public DrawableState getIconForDay(@NonNull Context context, @NonNull Day day) {
        ApiDay apiDay = new ApiDay(day.toLocalDate());

        // The set lookup depends on ApiDay equality, so the ApiDay is built from the day's
        // LocalDate. A day outside the set, or an empty Option, gives null, which means no icon.
        return lowerThenBucketDays().filter(set -> set.contains(apiDay)).map(
                b -> ResourcesExtKt.drawableValue(R.drawable.calendar_arrow_down, null)
        ).orNull;
    }

    @Override
    public int getColorForDay(boolean clearOutside, @NonNull Context context, @NonNull Day day, @NonNull DayRange range) {
        ApiDay apiDay = new ApiDay(day.toLocalDate());

        CalendarColor calendarColor = getCompleteColorsForDay(clearOutside, day, range);

        // getOrElse(true) shows every day in full color when dealDays is absent. With a set
        // present, a day not in it uses the faded variant of its bucket color.
        int colorRes = dealDays().map(days -> days.contains(apiDay))
                .getOrElse(true)
                ? calendarColor.getDayColor()
                : calendarColor.getFadedDayColor();
        return ContextCompat.getColor(context, colorRes);
    }

    @Override
    public int getColorTextResForDay(boolean clearOutside, @NonNull Day day, @NonNull DayRange range) {
        // The text color comes from the bucket color alone and, unlike getColorForDay, is not
        // faded by dealDays.
        return getCompleteColorsForDay(clearOutside, day, range).getTextColor();
    }

    @Override
    public CalendarColor getCompleteColorsForDay(boolean clearOutside, @NonNull Day day, @NonNull DayRange range) {
        Option<Integer> index = Option.none();
        // The loop does not stop at a match, so a date in several buckets takes the highest index:
        // a date in buckets 0 and 2 gets index 2.
        for (int i = 0; i < buckets().size(); i++) {
            List<LocalDate> list = buckets().get(i);
            if (list.contains(day.toLocalDate())) {
                index = Option.some(i);
            }
        }
        CalendarColor calendarColor = CalendarColor.getDEFAULT();
        // With three colors, bucket index 5 is clamped to index 2. A date found in no bucket keeps
        // the default color.
        if (index.orNull != null) {
            int i = index.orNull;
            CalendarColor[] calendarColors = CalendarColor.getCOLORS();
            // Buckets beyond the last color reuse the last color
            calendarColor = calendarColors[Math.min(i, calendarColors.length - 1)];
        }
        return calendarColor;
    }

    @Override
    public String getAdditionalText(@NonNull Day day, @NonNull DayRange range) {
        return null;
    }

    /**
     * Colors depend on the day alone, not on the selected range, so no month needs redrawing.
     */
    @Override
    public List<Month> updatableMonths(@NonNull DayRange range) {
        return Collections.emptyList();
    }

    public static PricingDataByDate create(List<List<LocalDate>> buckets, Option<Set<ApiDay>> lowerThenBucketDays, Option<Set<ApiDay>> dealDays) {
        return new AutoValue_PricingDataByDate(buckets, lowerThenBucketDays, dealDays);
    }

    /**
     * With both Options empty, no day gets an icon and no day is faded.
     */
    public static PricingDataByDate create(@NonNull List<List<LocalDate>> buckets) {
        return new AutoValue_PricingDataByDate(buckets, Option.none(), Option.none());
    }

}
