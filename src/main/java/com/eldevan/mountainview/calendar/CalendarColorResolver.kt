/*
 * Defines what a calendar day adapter asks for to color, decorate and annotate each day, given the
 * currently selected DayRange. The clearOutside flag comes from the adapter's
 * clearDateColorsOutsideSelection setting. updatableMonths derives a list of months from a range.
 */
package com.eldevan.mountainview.calendar

import android.content.Context
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.calendar.model.CalendarColor
import com.eldevan.mountainview.model.date.Day
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.model.date.Month

interface CalendarColorResolver {

    fun getColorForDay(
        clearOutside: Boolean,
        context: Context,
        day: Day,
        range: DayRange,
    ): Int

    fun getColorTextResForDay(
        clearOutside: Boolean,
        day: Day,
        range: DayRange,
    ): Int

    fun getCompleteColorsForDay(
        clearOutside: Boolean,
        day: Day,
        range: DayRange,
    ): CalendarColor

    /**
     * A null result means the day shows no icon; the colored adapter passes this value through
     * unchanged.
     */
    fun getIconForDay(context: Context, day: Day): DrawableState?

    fun getAdditionalText(day: Day, range: DayRange): String?

    fun updatableMonths(range: DayRange): List<Month>
}
