/*
 * Holds a serializable start and end day pair with its day count, plus two preset ranges near
 * today.
 */
package com.eldevan.mountainview.lodging.calendar.model

import java.io.Serializable
import org.joda.time.Days
import org.joda.time.LocalDate

data class TravelDates(
    val startDay: LocalDate,
    val endDay: LocalDate
) : Serializable {
    /**
     * Whole days from start to end, so the 3rd to the 5th counts 2; an end before the start gives
     * a negative count.
     */
    val dayCount = Days.daysBetween(startDay, endDay).days

    companion object {
        /**
         * Both presets read the clock once, when the companion object is first initialised, not on
         * each access.
         */
        val TodayAndTomorow = TravelDates(LocalDate(), LocalDate().plusDays(1))
        val TomorrowPlusOneDay = TravelDates(LocalDate().plusDays(1), LocalDate().plusDays(2))
    }

}
