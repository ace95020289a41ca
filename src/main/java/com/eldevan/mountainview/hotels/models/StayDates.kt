/*
 * Check-in and check-out pair, built into round-trip travel dates lazily, once.
 */
package com.eldevan.mountainview.hotels.models

import org.joda.time.LocalDate

data class StayDates(val checkIn: LocalDate, val checkOut: LocalDate) {
    val roundTripDates: TravelDates.RoundTrip by lazy { TravelDates.RoundTrip(checkIn, checkOut) }
}
