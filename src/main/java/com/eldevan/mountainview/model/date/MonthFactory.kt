/*
 * Builds a Month from a Joda YearMonth, always as a CalendarMonth.
 */
package com.eldevan.mountainview.model.date

import org.joda.time.YearMonth

@Deprecated("Deprecated")
object MonthFactory {

    @JvmStatic
    fun from(yearMonth: YearMonth): Month {
        return CalendarMonth(yearMonth)
    }
}
