/*
 * Implements SeatsManager on top of the post-booking client by chaining each start call into its
 * poll, so the two-step backend flow becomes a single stream.
 */
package com.eldevan.mountainview.air.selfserve.seats

import com.eldevan.Opaque
import com.eldevan.air.seats.SeatMap
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.air.book.steps.seats.SeatsManager
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Maybe
import io.reactivex.Observable

class PostBookingSeatsManagerImpl(
    private val postBookingSeatsClient: PostBookingSeatsClient
) : SeatsManager {

    override fun getSeatMap(
        sessionToken: String,
        itineraryId: String
    ): Maybe<SeatMap> {
        // Polling starts only after scheduling completes. A scheduling error ends the Maybe
        // without polling, and an empty poll gives an empty Maybe.
        return postBookingSeatsClient.schedulePostBookingSeatMap(sessionToken, itineraryId)
            .andThen(postBookingSeatsClient.pollPostBookingSeatMap(sessionToken, itineraryId))
    }

    override fun confirmSeats(
        sessionToken: String,
        itineraryId: String,
        selectedSeatsOpaqueData: Opaque,
        paymentId: String?
    ): Observable<LoadableData<Unit, Itinerary, Throwable>> {
        // Polling waits for the purchase call to complete. The combined Maybe is then converted
        // with toLoadableData, using Unit and an identity mapping of the polled itinerary.
        return postBookingSeatsClient.purchasePostBookingSeats(sessionToken, itineraryId, selectedSeatsOpaqueData, paymentId)
            .andThen(postBookingSeatsClient.pollPostBookingSeatPurchase(sessionToken, itineraryId))
            .toLoadableData(Unit) { it }
    }
}
