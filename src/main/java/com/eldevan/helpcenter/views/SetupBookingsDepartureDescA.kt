/*
 * Orders bookings latest departure first, comparing the arguments in swapped order so null
 * departures end up last.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.models.travelDates
import com.eldevan.air.selfserve.BookingDetails

class SetupBookingsDepartureDescA<T> : Comparator<BookingDetails>  {
    override fun compare(b1: BookingDetails, b2: BookingDetails): Int =
        compareValues(b2.itinerary.travelDates.departure, b1.itinerary.travelDates.departure)
}
