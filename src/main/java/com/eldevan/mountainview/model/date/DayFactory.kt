/*
 * Builds a Day from a Joda LocalDate, always as a CalendarDay.
 */
package com.eldevan.mountainview.model.date

import org.joda.time.LocalDate

@Deprecated("Deprecated")
object DayFactory {

    @JvmStatic
    fun from(date: LocalDate): Day {
        return CalendarDay(date)
    }

}
