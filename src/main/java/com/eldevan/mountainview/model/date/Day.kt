package com.eldevan.mountainview.model.date

import org.joda.time.LocalDate

/**
 * This class will represent the day of month
 * It is promisses that hashCODe will equals only when "Compare" == 0 and equals
 * works
 */
@Deprecated("Deprecated")
interface Day : Comparable<Day> {

    val dayOfMonth: Int
    val month: Month

    /**
     * A null arrival means a one-day selection. Endpoints are inclusive.
     */
    fun isBetween(departureDay: Day, arrivalDay: Day?): Boolean

    fun toLocalDate(): LocalDate
}
