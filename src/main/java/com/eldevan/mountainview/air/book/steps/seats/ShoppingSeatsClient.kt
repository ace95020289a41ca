package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.Opaque
import com.eldevan.air.seats.SeatMap
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Seat calls of the legacy booking session, each keyed by the session token: a schedule call
 * completes once the server accepted the work, and its poll returns the result.
 */
interface ShoppingSeatsClient {

    fun scheduleShoppingSeatMap(bookingSessionToken: String): Completable

    fun pollShoppingSeatMap(bookingSessionToken: String): Maybe<SeatMap>

    fun scheduleShoppingSeatSelection(bookingSessionToken: String, selectedSeatsOpaqueData: Opaque): Completable

    fun pollShoppingSeatSelection(bookingSessionToken: String): Maybe<Itinerary>
}
