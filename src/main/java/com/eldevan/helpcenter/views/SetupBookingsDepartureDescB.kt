/*
 * Sorts bookings by departure, latest first; the argument swap also sends null departures to the
 * end.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.models.travelDates
import com.eldevan.air.selfserve.BookingDetails

class SetupBookingsDepartureDescB<T> : Comparator<BookingDetails> {
    override fun compare(b1: BookingDetails, b2: BookingDetails): Int =
        compareValues(b2.itinerary.travelDates.departure, b1.itinerary.travelDates.departure)
}
