/*
 * Closed set of trip date shapes: a single departure, or a departure plus return convertible to
 * StayDates.
 */
package com.eldevan.mountainview.hotels.models

import org.joda.time.LocalDate

sealed class TravelDates {
    data class OneWay(val departureDate: LocalDate) : TravelDates()
    data class RoundTrip(val departureDate: LocalDate, val returnDate: LocalDate) : TravelDates() {
        val stayDates: StayDates
            get() = StayDates(departureDate, returnDate)
    }
}
