/*
 * Orders bookings by itinerary departure, earliest first; compareValues puts a null departure
 * before any set one.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.models.travelDates
import com.eldevan.air.selfserve.BookingDetails

class AirDepartureAscA<T> : Comparator<BookingDetails> {
    override fun compare(b1: BookingDetails, b2: BookingDetails): Int =
        compareValues(b1.itinerary.travelDates.departure, b2.itinerary.travelDates.departure)
}
