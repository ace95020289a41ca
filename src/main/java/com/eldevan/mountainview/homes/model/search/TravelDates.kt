/*
 * Holds a stay as two Joda dates; dayCount is the whole days from startDay to endDay, so
 * TodayAndTomorow gives 1.
 */
package com.eldevan.mountainview.homes.model.search

import org.joda.time.Days
import org.joda.time.LocalDate

data class TravelDates(val startDay: LocalDate, val endDay: LocalDate) {
    val dayCount: Int = Days.daysBetween(startDay, endDay).days

    /**
     * Both presets call LocalDate.now() once, when the companion is first loaded, and keep those
     * dates afterwards.
     */
    companion object {
        val TodayAndTomorow = TravelDates(LocalDate.now(), LocalDate.now().plusDays(1))

        val TomorrowPlusOneDay = TravelDates(LocalDate.now().plusDays(1), LocalDate.now().plusDays(2))
    }
}
