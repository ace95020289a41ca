/*
 * Models one month for a calendar grid: its length, the blank cells before day 1 under the default
 * Calendar's first weekday, and the number of week rows needed.
 */
package com.eldevan.mountainview.model.date

import java.util.Calendar
import java.util.Locale
import org.joda.time.LocalDate
import org.joda.time.YearMonth

data class CalendarMonth (override val yearMonth: YearMonth) : Month {

    private val stringVersion: String

    override val daysCount: Int get() {
        val localDate = yearMonth.toLocalDate(1)
        return localDate.dayOfMonth().maximumValue
    }

    constructor(date: LocalDate) : this(YearMonth(date))

    override val daysOffset : Int

    init{
        val startMonth = yearMonth.toLocalDate(1)

        // Converts Calendar's first day of week (Sunday = 1) to Joda's ISO numbering (Monday = 1)
        val firstDay = (Calendar.getInstance().firstDayOfWeek + 5) % 7 + 1;
        // These are the leading blank cells before day 1. With Monday first (1) and a month
        // starting on Wednesday (3), the offset is (3+7-1)%7 = 2.
        daysOffset = (startMonth.dayOfWeek + 7 - firstDay) % 7
        stringVersion = String.format(Locale.getDefault(), "%d-%d", yearMonth.year, yearMonth.monthOfYear)
    }

    /**
     * Index is zero-based, so 0 gives day 1.
     */
    override fun getDay(index: Int): Day = CalendarDay(this, index + 1)

    override fun compareTo(other: Month): Int = yearMonth.compareTo(other.yearMonth)

    override fun toString(): String = stringVersion

    override val reverseDaysOffset: Int get() = 6 - daysOffset

    override val weekCount : Int get() {
        val daysCount = this.daysCount
        val totalDays = daysOffset + daysCount
        // Rounds up: an offset of 2 and 31 days give 33 cells, so 5 rows.
        return if (totalDays % 7 == 0) {
            totalDays / 7
        } else {
            totalDays / 7 + 1
        }
    }

}
