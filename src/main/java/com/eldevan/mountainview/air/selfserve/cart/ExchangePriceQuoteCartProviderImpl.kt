/*
 * Drives an airline ticket exchange through a cart backend in two schedule-then-poll phases,
 * quoting and then fulfillment. createPriceQuote schedules a quote and returns a Cart session
 * holding the quote id, quote session id and idempotency key, which getPriceQuote uses to poll the
 * priced quote. scheduleAcceptPriceQuote starts fulfillment and acceptPriceQuote polls it. Both
 * schedule calls store the returned fulfillment session id in a mutable field that
 * acceptPriceQuote reads, so one instance follows only one fulfillment at a time. Errors become
 * empty Options, FailedPriceQuoteLoad, empty Maybes or PENDING instead of error signals.
 */
package com.eldevan.mountainview.air.selfserve.cart

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.air.selfserve.ExchangeTicketChangeInfo
import com.eldevan.air.selfserve.api.exchange.cart.ExchangeBookCartPollResponse
import com.eldevan.air.selfserve.api.exchange.cart.ExchangeBookCartRequest
import com.eldevan.air.selfserve.api.exchange.cart.ExchangeBookCartResponse
import com.eldevan.air.selfserve.api.exchange.cart.ExchangeQuoteCartRequest
import com.eldevan.air.selfserve.api.exchange.cart.FulfillmentSessionId
import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.mountainview.air.selfserve.toPassengerPricing
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.models.v2.exchange.PriceQuoteResult
import com.eldevan.utils.Option

import io.reactivex.Completable
import io.reactivex.Maybe

class ExchangePriceQuoteCartProviderImpl(
        private val newarkService: NewarkApiV2RetrofitService,
        private val hopperLocaleReader: HopperLocaleReader
) : ExchangePriceQuoteProvider {

    // Used when polling the cart fulfillment.
    private var fulfillmentSessionId: FulfillmentSessionId = FulfillmentSessionId("")

    override fun createPriceQuote(
            tripId: String,
            fareId: String,
            itineraryId: String,
            userId: String,
            route: Route,
            travelDates: TravelDates,
            exchangeTicketChangeInfo: ExchangeTicketChangeInfo
    ): Maybe<Option<ExchangePriceQuoteProvider.ExchangePriceQuoteSession>> {

        // The quote is scheduled from the trip id, fare id and itinerary id; the reservation id
        // wraps the itinerary id.
        val schedule = ExchangeQuoteCartRequest.Schedule(tripId, fareId, ExchangeQuoteCartRequest.Schedule.ReservationID(itineraryId))
        // A failed scheduling call yields Option.none rather than an error, so callers must read
        // none as no session.
        return newarkService.scheduleExchangeCartQuote(schedule)
                .map {
                    // This runs as a side effect inside map and overwrites any id stored by an
                    // earlier call on this instance.
                    fulfillmentSessionId = it.fulfillmentSessionId
                    // The title is left blank; the three ids are wrapped in typed values so the
                    // later quote and booking calls can reuse them.
                    Option<ExchangePriceQuoteProvider.ExchangePriceQuoteSession>(ExchangePriceQuoteProvider.ExchangePriceQuoteSession.Cart(
                            title = "",
                            quoteId = ExchangePriceQuoteProvider.ExchangeQuoteId(it.quoteId),
                            quoteSessionId = ExchangePriceQuoteProvider.QuoteSessionId(it.quoteSessionID),
                            idempotencyKey = ExchangePriceQuoteProvider.IdempotencyKey(it.idempotencyKey)
                    ))
                }
                .onErrorReturn { throwable ->
                    Option.none
                }
    }

    override fun getPriceQuote(
            session: ExchangePriceQuoteProvider.ExchangePriceQuoteSession,
            itineraryId: String,
            cardType: String,
            cardLast4Digits: String?
    ): Maybe<Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>> {
        // Callers must pass the Cart session from createPriceQuote; any other session kind throws
        // ClassCastException here.
        val cartSession = session as ExchangePriceQuoteProvider.ExchangePriceQuoteSession.Cart
        // The poll sends the quote id and quote session id, maps each response through
        // PriceQuoteResult.transform, and runs the polling helper with maxRetries = 5.
        return newarkService.pollExchangeCartQuote(
                ExchangeQuoteCartRequest.Poll(
                        cartSession.quoteId,
                        cartSession.quoteSessionId
                )).map(PriceQuoteResult.transform()).legacyPollingToMaybe(maxRetries = 5)
                .flatMap {
                    // The itinerary id comes from the caller, not the response; pricing is
                    // converted using the card type, the optional last four digits and the app
                    // locale.
                    Maybe.just(
                            Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>(
                                    ExchangePriceQuoteProvider.ExchangePriceQuoteData.Success(
                                            Itinerary.Id(itineraryId),
                                            it.pricing.toPassengerPricing(cardType,
                                                                          cardLast4Digits,
                                                                          hopperLocaleReader.appLocale)
                                    )
                            )
                    )
                }.onErrorReturn { throwable ->
                    println(throwable)
                    // Any polling or conversion error becomes a FailedPriceQuoteLoad result, so
                    // the caller gets a value instead of an error.
                    val load = ExchangePriceQuoteProvider.ExchangePriceQuoteData.FailedPriceQuoteLoad
                    if (load != null) Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>(load) else Option.none
                }
    }

    override fun scheduleAcceptPriceQuote(session: ExchangePriceQuoteProvider.ExchangePriceQuoteSession): Maybe<ExchangeBookCartResponse> {
        val cartSession = session as ExchangePriceQuoteProvider.ExchangePriceQuoteSession.Cart
        // The idempotency key from createPriceQuote is sent with the fulfillment request.
        val schedule = ExchangeBookCartRequest.Schedule(cartSession.quoteId, cartSession.quoteSessionId, cartSession.idempotencyKey)

        return newarkService.scheduleCartFulfill(schedule)
                .flatMap { it ->
                    fulfillmentSessionId = it.fulfillmentSessionId
                    // The stored fulfillment session id is what acceptPriceQuote later polls with,
                    // so this call must finish first.
                    Maybe.just<ExchangeBookCartResponse>(it)
                }.onErrorResumeNext { throwable: Throwable ->
                    println(throwable)
                    // Errors end as an empty Maybe, leaving fulfillmentSessionId at its previous
                    // value.
                    Maybe.empty<ExchangeBookCartResponse>()
                }
    }

    /**
     * A null book result gives Option.none, while any polling error is reported as PENDING rather
     * than as a failure.
     */
    override fun acceptPriceQuote(session: ExchangePriceQuoteProvider.ExchangePriceQuoteSession): Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>> {
        val cartSession = session as ExchangePriceQuoteProvider.ExchangePriceQuoteSession.Cart
        // Reads the shared fulfillmentSessionId, so the poll follows whichever fulfillment was
        // scheduled last on this instance.
        return newarkService.pollCartFulfill(ExchangeBookCartRequest.Poll(cartSession.quoteId, fulfillmentSessionId))
                .map(ExchangeBookCartPollResponse.transform())
                .legacyPollingToMaybe(maxRetries = 5)
                .flatMap { it ->
                    Maybe.just<Option<ExchangePriceQuoteProvider.ExchangeBookResult>>(Option.fromNullable(it.exchangeBookResult))
                }.onErrorReturn { throwable: Throwable ->
                    return@onErrorReturn Option(ExchangePriceQuoteProvider.ExchangeBookResult.PENDING)
                }
    }

    override fun endPriceQuote(session: ExchangePriceQuoteProvider.ExchangePriceQuoteSession): Completable {
        // No backend call is made; the returned Completable completes at once.
        return Completable.complete()
    }
}
