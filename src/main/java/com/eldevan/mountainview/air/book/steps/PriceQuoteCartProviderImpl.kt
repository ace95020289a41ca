/*
 * Runs the shopping-cart form of the price-quote flow over one API that accepts several request
 * shapes. schedulePriceQuote sends a Schedule request built from trip, fare, passenger and
 * cart-session data, then stores the returned quote identifiers in the shared
 * ShoppingCartQuoteManager. obtainPriceQuote and verifyPassengers read those identifiers through
 * requireQuoteData to send Poll and PollPassengerValidation requests, so they depend on an earlier
 * schedule. Their unwrapped results go to processing helpers from the base class.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.api.StringValue
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartApi
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartRequest
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartResponse
import com.eldevan.mountainview.air.book.steps.BasePriceQuoteProviderImpl.Companion.processObtainPriceQuote
import com.eldevan.mountainview.air.book.steps.BasePriceQuoteProviderImpl.Companion.processVerifyPassenger
import com.eldevan.mountainview.booking.passengers.api.Passenger
import io.reactivex.Completable
import io.reactivex.Maybe

class PriceQuoteCartProviderImpl(
    private val priceQuoteCartApi: PriceQuoteCartApi,
    private val sessionManager: BookingSessionManager<ShoppingCartBookingSession>,
    private val shoppingCartQuoteManager: ShoppingCartQuoteManager,
) : BasePriceQuoteProviderImpl() {

    override fun obtainPriceQuote(): Maybe<HandledPriceQuoteData> {

        // The cast assumes the API answers a Poll request with a Poll response; any other type
        // throws inside map, and RxJava delivers that as an error signal.
        val earlyExit = shoppingCartQuoteManager.requireQuoteData()
            .flatMapMaybe {
                priceQuoteCartApi.priceQuote(
                    priceQuoteCartRequest = PriceQuoteCartRequest.Poll(
                        quoteId = it.quoteId,
                        quoteSessionId = it.quoteSessionId
                    )
                )
            }
            .map { response -> (response as PriceQuoteCartResponse.Poll).body }

        // Turning the raw poll body into HandledPriceQuoteData is left to the base-class helper.
        return earlyExit.processObtainPriceQuote()
    }

    override fun schedulePriceQuote(
        shoppedTrip: ShoppedTrip,
        passengers: List<Passenger>,
        shoppedOfferChoiceIds: List<String>,
        changeFlightRequest: RebookingFlowType.ChfarRebook?
    ): Completable {

        // The shared request fields are computed from the trip, passengers and chosen offer ids
        // when this method is called, not when the Completable is subscribed.
        val requestData = computePQSharedData(shoppedTrip, passengers, shoppedOfferChoiceIds)

        // The session is fetched on subscription and supplies the cart session id and idempotency
        // key. An absent or empty promotion list is sent as null. On success the manager's data is
        // replaced with the new quote id, quote session id and flight product id, with the last
        // two fields set to null. If the API returns no element, nothing is stored and the
        // Completable still completes.
        return sessionManager.getSession()
            .flatMapMaybe { session ->
                priceQuoteCartApi.priceQuote(
                    priceQuoteCartRequest = PriceQuoteCartRequest.Schedule(
                        tripId = requestData.tripId,
                        fareId = requestData.fareId,
                        passengers = requestData.passengers,
                        chosenAncillaries = requestData.chosenAncillaries,
                        opaqueParameters = requestData.opaqueParameters,
                        promotionIds = shoppedTrip.trip.bookingProperties.promotionIds.orEmpty().takeUnless { it.isEmpty() },
                        cartSessionId = StringValue(session.cartSessionId),
                        idempotencyKey = StringValue(session.idempotencyKey)
                    )
                )
            }
            .map { scheduleResult -> scheduleResult as PriceQuoteCartResponse.Schedule }
            .doOnSuccess { schedule ->
                shoppingCartQuoteManager.data = ShoppingCartQuoteManager.Data(
                    schedule.quoteId,
                    schedule.quoteSessionId,
                    schedule.shoppedFlightProductId,
                    null,
                    null
                )
            }
            .ignoreElement()
    }

    /**
     * Polls passenger validation for the stored quote; invalid passengers fail the Completable.
     */
    override fun verifyPassengers(): Completable {
        // As with polling, a response that is not PollPassengerValidation makes the cast throw,
        // and the stream then ends in an error.
        return shoppingCartQuoteManager.requireQuoteData()
            .flatMapMaybe {
                priceQuoteCartApi.priceQuote(
                    priceQuoteCartRequest = PriceQuoteCartRequest.PollPassengerValidation(
                        quoteId = it.quoteId,
                        quoteSessionId = it.quoteSessionId
                    )
                )
            }
            .map { (it as PriceQuoteCartResponse.PollPassengerValidation).passengersResponse }
            .processVerifyPassenger()
    }
}
