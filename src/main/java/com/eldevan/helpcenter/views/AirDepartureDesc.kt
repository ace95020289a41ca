/*
 * Orders bookings latest departure first by swapping the arguments, so a null departure now sorts
 * last.
 */
package com.eldevan.helpcenter.views

import com.eldevan.air.models.travelDates
import com.eldevan.air.selfserve.BookingDetails

class AirDepartureDesc<T> : Comparator<BookingDetails> {
    override fun compare(b1: BookingDetails, b2: BookingDetails): Int =
        compareValues(b2.itinerary.travelDates.departure, b1.itinerary.travelDates.departure)
}
