/*
 * Measures the time from a given date to the current local date and reports either today or a
 * formatted elapsed period.
 */
package com.eldevan.mountainview.homes.core.mapper

import com.eldevan.mountainview.homes.model.details.RelativeTime
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormatter

class RelativeTimeFormatterImpl(private val periodFormatter: PeriodFormatter) :
    RelativeTimeFormatter {
    override fun format(date: LocalDate): RelativeTime {
        val today = LocalDate()

        // The year-month-day type folds weeks into days. A date 2 months and 10 days back yields
        // years 0, months 2 and days 10.
        val period = Period(date, today, PeriodType.yearMonthDay())


        // All three fields are zero only when the date is today.
        if (period.days == 0 &&
            period.months == 0 &&
            period.years == 0
        ) {
            return RelativeTime.Today
        }

        return RelativeTime.Past(
            periodFormatter.print(period)
        )
    }
}
