/*
 * Colors each calendar day by the deal bucket that lists the day's date. getCompleteColorsForDay
 * finds the first bucket containing the day formatted as yyyy-MM-dd and uses that bucket's
 * position to pick a palette entry. getColorForDay and getColorTextResForDay then pick the day or
 * shade variant according to colorMode.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.calendar.model.CalendarColor
import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals
import com.eldevan.mountainview.model.date.Day
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.model.date.Month
import org.joda.time.format.ISODateTimeFormat
import kotlin.math.min

class LodgingCalendarColorResolverImpl : LodgingCalendarColorResolver {

    override var calendarDeals: CalendarDeals? = null

    /**
     * This must be assigned before any color lookup, or reading the lateinit property throws.
     */
    override lateinit var colorMode: LodgingCalendarColorResolver.ColorMode

    /**
     * The result does not depend on clearOutside or range. The chosen color resource id is
     * resolved to a color int through the context.
     */
    override fun getColorForDay(clearOutside: Boolean, context: Context, day: Day, range: DayRange): Int {
        val calendarColorForDay = getCompleteColorsForDay(clearOutside, day, range)

        val res = when (colorMode) {
            LodgingCalendarColorResolver.ColorMode.COLORS -> calendarColorForDay.dayColor
            LodgingCalendarColorResolver.ColorMode.SHADE -> calendarColorForDay.shade
        }

        return ContextCompat.getColor(context, res)
    }

    override fun getIconForDay(context: Context, day: Day): DrawableState? {
        return null
    }

    override fun getCompleteColorsForDay(clearOutside: Boolean, day: Day, range: DayRange): CalendarColor {
        // Index of the first bucket listing this day as yyyy-MM-dd
        val index: Int? = calendarDeals?.buckets?.let { buckets ->
            val date = day.toLocalDate()

            // Pairing each bucket with its index keeps the position, and that position picks the
            // color.
            buckets
                .mapIndexed { index, calendarBucketDeal -> index to calendarBucketDeal }
                .firstOrNull { (_, bucketDate) ->
                    val formattedDate = ISODateTimeFormat
                        .yearMonthDay()
                        .print(date)
                    bucketDate.dates.contains(formattedDate)
                }
                ?.first
        }

        return if (index != null) {
            // Buckets past the end of the palette all share its last color. For example, with 5
            // colors, bucket index 7 maps to COLORS[4].
            CalendarColor.COLORS[min(
                index,
                CalendarColor.COLORS.size - 1
            )]
        } else {
            // This covers days that no bucket lists, and cases where calendarDeals or its buckets
            // are null.
            CalendarColor.DEFAULT
        }
    }

    override fun getColorTextResForDay(clearOutside: Boolean, day: Day, range: DayRange): Int =
        getCompleteColorsForDay(clearOutside, day, range).let {
            when (colorMode) {
                LodgingCalendarColorResolver.ColorMode.COLORS -> it.textColor
                LodgingCalendarColorResolver.ColorMode.SHADE -> it.textShadingColor
            }
        }

    /**
     * No day carries extra text.
     */
    override fun getAdditionalText(day: Day, range: DayRange): String? = null

    /**
     * Colors depend on the day alone, not on the selected range, so no month needs redrawing.
     */
    override fun updatableMonths(range: DayRange): List<Month> = emptyList()
}
