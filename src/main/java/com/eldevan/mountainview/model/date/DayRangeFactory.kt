/*
 * Builds a DayRange from nullable LocalDates, wrapping each non-null date in a CalendarDay and
 * leaving missing ends null.
 */
package com.eldevan.mountainview.model.date

import org.joda.time.LocalDate

@Deprecated("Deprecated")
object DayRangeFactory {

    @JvmStatic
    fun from(startDate: LocalDate? = null, endDate: LocalDate? = null): DayRange {
        val startCalendarDay = startDate?.run { CalendarDay(this) }
        val endCalendarDay = endDate?.run { CalendarDay(this) }
        return DayRange(startCalendarDay, endCalendarDay)
    }
}
