/*
 * Represents one date as a CalendarMonth plus a day number. Dates compare by month first and then
 * by day, and convert back to a Joda LocalDate through the month's YearMonth.
 */
package com.eldevan.mountainview.model.date

import org.joda.time.LocalDate

data class CalendarDay(private val calMonth: CalendarMonth, override val dayOfMonth: Int) : Day {

    constructor(localDate: LocalDate) : this(CalendarMonth(localDate), localDate.dayOfMonth)

    override val month: Month
        get() = this.calMonth

    override fun isBetween(departureDay: Day, arrivalDay: Day?): Boolean {
        return if (arrivalDay != null) {
            // A null arrival makes a single-day range, so only the departure day matches;
            // otherwise both ends count as inside.
            equals(departureDay) || equals(arrivalDay) || compareTo(departureDay) > 0 && compareTo(arrivalDay) < 0
        } else {
            equals(departureDay)
        }
    }

    override fun compareTo(other: Day): Int {
        if (equals(other)) {
            return 0
        }

        val monthCompare = calMonth.compareTo(other.month)
        return if (monthCompare == 0) {
            dayOfMonth.compareTo(other.dayOfMonth)
        } else monthCompare
    }

    override fun toLocalDate(): LocalDate {
        return calMonth.yearMonth.toLocalDate(dayOfMonth)
    }
}
