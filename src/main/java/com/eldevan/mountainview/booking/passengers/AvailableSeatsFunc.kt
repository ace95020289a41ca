/*
 * Maps a trip to the available seat count held in its booking properties.
 */
package com.eldevan.mountainview.booking.passengers

import com.eldevan.air.models.shopping.Trip
import rx.functions.Func1

class AvailableSeatsFunc : Func1<Trip, Any?> {
    override fun call(trip: Trip): Any? =
        trip.bookingProperties.availableSeats

}
