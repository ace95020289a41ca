/*
 * Holds an optional start and end Day and derives a day count and a Joda Interval from them.
 * Changes produce new instances through withStart and withEnd, since both fields are read-only.
 */
package com.eldevan.mountainview.model.date

import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Interval

@Deprecated("Deprecated")
class DayRange (val startDay: Day? = null, val endDay: Day? = null) {

    val durationInDays: Int?
        get() {
            return if (startDay != null && endDay != null) {
                // The count leaves out the end day, so the same day twice gives 0. It is negative
                // when the end comes before the start.
                Days.daysBetween(startDay.toLocalDate(), endDay.toLocalDate()).days

            } else {
                null

            }

        }

    fun withEnd(end: Day) : DayRange {
        return DayRange(startDay, end)
    }

    fun withStart(start: Day) : DayRange {
        return DayRange(start, endDay)
    }

    fun toInterval() : Interval? {
        return if (startDay != null && endDay != null) {
            val startTime = startDay.toLocalDate().toDateTimeAtStartOfDay(null)
            // The end is moved to the next midnight so the last day is included in the half-open
            // Interval.
            val endTime = endDay.toLocalDate().plusDays(1).toDateTimeAtStartOfDay(null)

            Interval(startTime, endTime)

        } else if (startDay != null) {
            // With no end day, the Interval covers just the start day, from its midnight to the
            // next one in the default zone.
            val date = startDay.toLocalDate()
            val zone = DateTimeZone.getDefault()
            val startTime = date.toDateTimeAtStartOfDay(zone)
            val endTime = date.plusDays(1).toDateTimeAtStartOfDay(zone)

            Interval(startTime, endTime)

        } else {
            null
        }
    }

    companion object {
        @JvmStatic
        var empty = DayRange()

        fun start(day: Day) : DayRange {
            return DayRange(day)
        }
    }
}
