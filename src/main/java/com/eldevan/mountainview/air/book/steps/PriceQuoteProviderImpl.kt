/*
 * Wraps three price-quote calls to a remote API, each keyed by the token of the current legacy
 * booking session. Scheduling builds a request from the shopped trip and passengers. Polling for
 * the quote and for passenger validation hand their bodies to shared companion helpers.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.api.Polling
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteApi
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteRequest
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteResponse
import com.eldevan.mountainview.air.book.steps.BasePriceQuoteProviderImpl.Companion.processObtainPriceQuote
import com.eldevan.mountainview.air.book.steps.BasePriceQuoteProviderImpl.Companion.processVerifyPassenger
import io.reactivex.Completable
import io.reactivex.Maybe

class PriceQuoteProviderImpl(
    val priceQuoteApi: PriceQuoteApi,
    val sessionManager: BookingSessionManager<LegacyBookingSession>,
) : BasePriceQuoteProviderImpl() {

    /**
     * The response is cast to the Poll subtype, so any other subtype fails the stream with a
     * ClassCastException before processObtainPriceQuote sees it.
     */
    override fun obtainPriceQuote(): Maybe<HandledPriceQuoteData> {
        return sessionManager.getSession()
                .flatMapMaybe { session ->
                    priceQuoteApi.priceQuote(PriceQuoteRequest.Poll(session.token)).map { it as PriceQuoteResponse.Poll }
                }.map { it.body }
                .processObtainPriceQuote()
    }

    override fun schedulePriceQuote(
        shoppedTrip: ShoppedTrip,
        passengers: List<Passenger>,
        shoppedOfferChoiceIds: List<String>,
        rebook: RebookingFlowType.ChfarRebook?
    ): Completable {
        // Evaluated eagerly when the method is called, not on subscription, so a failure here
        // throws directly instead of erroring the returned Completable.
        val data = computePQSharedData(
            shoppedTrip,
            passengers,
            shoppedOfferChoiceIds
        )
        // An empty promotion list is turned into null by takeIf, so no promotions and an empty
        // list are sent the same way. The response body is dropped; only the success of the call
        // and the cast matters.
        return sessionManager.getSession()
            .flatMapMaybe {session ->
                priceQuoteApi.priceQuote(
                    PriceQuoteRequest.Schedule(
                        token = session.token,
                        tripId = data.tripId,
                        fareId = data.fareId,
                        passengers = data.passengers,
                        chosenAncillaries = data.chosenAncillaries,
                        opaqueParameters = data.opaqueParameters,
                        rebookingFlowType = rebook,
                        promotionIds = shoppedTrip.trip.bookingProperties.promotionIds?.takeIf { it.isNotEmpty() }
                    )
                )
            }.map { it as PriceQuoteResponse.Schedule }
            .ignoreElement()
    }

    /**
     * Only the passengersResponse part of the validation response reaches processVerifyPassenger,
     * which turns it into the Completable result.
     */
    override fun verifyPassengers(): Completable {
        return sessionManager.getSession()
                .flatMapMaybe { session -> priceQuoteApi.priceQuote(PriceQuoteRequest.PollPassengerValidation(session.token)) }
                .map { it as PriceQuoteResponse.PollPassengerValidation }
                .map { it.passengersResponse }
                .processVerifyPassenger()
    }

}
