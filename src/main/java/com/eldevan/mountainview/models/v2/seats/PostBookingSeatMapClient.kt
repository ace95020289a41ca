/*
 * Implements PostBookingSeatsClient on top of PostBookingSeatMapApi. The schedule and purchase
 * calls start server work for a seats session token and itinerary id. The two poll calls read the
 * outcome of that work. Poll responses pass through legacyPollingToMaybe. The seat map is then
 * converted by the injected Mapper, and the purchase result is reduced to its itinerary. Errors
 * from either poll are rewrapped as SeatMapException, so callers handle a single error type.
 */
package com.eldevan.mountainview.models.v2.seats

import com.eldevan.Opaque
import com.eldevan.air.seats.SeatMap
import com.eldevan.api.Empty
import com.eldevan.api.PollingErrorException
import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.mountainview.air.book.steps.seats.SeatMapException
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsClient
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.seats.PostBookingSeatsPurchaseContext.Poll
import com.eldevan.mountainview.models.v2.seats.PostBookingSeatsPurchaseContext.SchedulePurchaseSeats
import com.eldevan.mountainview.models.v2.seats.PostBookingSeatsPurchaseContext.ScheduleSeatMap
import io.reactivex.Completable
import io.reactivex.Maybe

class PostBookingSeatMapClient(
    private val postBookingSeatMapApi: PostBookingSeatMapApi,
    private val mapper: Mapper
) : PostBookingSeatsClient {

    override fun pollPostBookingSeatMap(sessionToken: String, itineraryId: String): Maybe<SeatMap> =
        postBookingSeatMapApi.pollSeatMap(Poll.PostBooking(sessionToken, itineraryId, Empty))
            .legacyPollingToMaybe()
            .map(mapper::map)
            .onErrorResumeNext { err: Throwable ->
                val seatMapException = (err as? PollingErrorException)?.pollingError?.message?.let(SeatMapException::Error)
                    ?: SeatMapException.Failure(err)
                // A PollingErrorException whose pollingError has a message becomes
                // SeatMapException.Error with that message. Any other throwable, or one with no
                // pollingError or no message, becomes SeatMapException.Failure wrapping the
                // original error.
                Maybe.error(seatMapException)
            }

    /**
     * Unwraps the purchase poll and emits only the itinerary from its response.
     */
    override fun pollPostBookingSeatPurchase(sessionToken: String, itineraryId: String): Maybe<Itinerary> =
        postBookingSeatMapApi.pollSeatPurchase(Poll.PostBooking(sessionToken, itineraryId, Empty))
            .legacyPollingToMaybe()
            .map(SelectedSeatsResponse::itinerary)
            .onErrorResumeNext { err: Throwable ->
                val seatMapException = (err as? PollingErrorException)?.pollingError?.message?.let(SeatMapException::Error)
                    ?: SeatMapException.Failure(err)
                // Uses the same error translation as the seat-map poll, so both polls report
                // failures the same way.
                Maybe.error(seatMapException)
            }

    /**
     * The opaque selected-seats payload is sent as opaqueData. purchaseToken may be null and is
     * passed through as paymentId.
     */
    override fun purchasePostBookingSeats(
        sessionToken: String,
        itineraryId: String,
        selectedSeatsOpaqueData: Opaque,
        purchaseToken: String?
    ): Completable =
        postBookingSeatMapApi.purchaseSeats(SchedulePurchaseSeats.PostBooking(
            seatsSessionToken = sessionToken,
            itineraryId = itineraryId,
            request = SchedulePurchaseSeats.Request(
                opaqueData = selectedSeatsOpaqueData.value,
                paymentId = purchaseToken
            )
        ))

    /**
     * The request carries nothing beyond the session token and itinerary id, so its request body
     * is Empty.
     */
    override fun schedulePostBookingSeatMap(sessionToken: String, itineraryId: String): Completable =
        postBookingSeatMapApi.scheduleSeatMap(ScheduleSeatMap.PostBooking(
            seatsSessionToken = sessionToken,
            itineraryId = itineraryId,
            request = Empty
        ))
}
