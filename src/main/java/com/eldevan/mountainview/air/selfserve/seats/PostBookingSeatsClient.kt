/*
 * Declares the post-booking seats backend contract. Seat-map retrieval and seat purchase each pair
 * a Completable that starts the work with a Maybe poll that delivers the result, all keyed by
 * session token and itinerary id.
 */
package com.eldevan.mountainview.air.selfserve.seats

import com.eldevan.Opaque
import com.eldevan.air.seats.SeatMap
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Completable
import io.reactivex.Maybe

interface PostBookingSeatsClient {

    fun schedulePostBookingSeatMap(
        sessionToken: String,
        itineraryId: String
    ): Completable

    fun pollPostBookingSeatMap(
        sessionToken: String,
        itineraryId: String
    ): Maybe<SeatMap>

    fun purchasePostBookingSeats(
        sessionToken: String,
        itineraryId: String,
        selectedSeats: Opaque,
        paymentId: String?
    ): Completable

    fun pollPostBookingSeatPurchase(
        sessionToken: String,
        itineraryId: String
    ): Maybe<Itinerary>
}
