/*
 * Runs a flight-exchange price quote as a session built around a token. createPriceQuote schedules
 * a quote and wraps the returned token in a Legacy session. getPriceQuote,
 * scheduleAcceptPriceQuote, acceptPriceQuote and endPriceQuote each cast that session back to read
 * the token. Quote requests go to newarkService and booking finalization goes to exchangeApi, so
 * callers are expected to create, poll the quote, schedule the accept, poll the accept, then
 * close. Every failure inside a stream becomes an empty Option, or plain completion when closing.
 */
package com.eldevan.mountainview.air.selfserve.cart

import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.TripFilter
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.toAirportRegionRoute
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.air.selfserve.ExchangeTicketChangeInfo
import com.eldevan.air.selfserve.api.SelfServeExchangeApi
import com.eldevan.air.selfserve.api.exchange.ExchangeBookRequest
import com.eldevan.air.selfserve.api.exchange.ExchangeBookResponse
import com.eldevan.air.selfserve.api.exchange.ExchangePriceQuoteRequest
import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.mountainview.air.selfserve.toAPIAction
import com.eldevan.mountainview.air.selfserve.toPassengerPricing
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse
import com.eldevan.mountainview.models.v2.exchange.PriceQuoteResult
import com.eldevan.utils.Option

import io.reactivex.Completable
import io.reactivex.Maybe

class ExchangePriceQuoteLegacyProviderImpl(
    private val newarkService: NewarkApiV2RetrofitService,
    private val hopperLocaleReader: HopperLocaleReader,
    private val exchangeApi: SelfServeExchangeApi,
) : ExchangePriceQuoteProvider {

    override fun createPriceQuote(
        tripId: String,
        fareId: String,
        itineraryId: String,
        userId: String,
        route: Route,
        travelDates: TravelDates,
        exchangeTicketChangeInfo: ExchangeTicketChangeInfo
    ): Maybe<Option<ExchangePriceQuoteProvider.ExchangePriceQuoteSession>> {
        // The grouping key applies no filter and groups by the airport-region route and dates. The
        // return date is only set for TravelDates.RoundTrip, and any other kind of dates gives
        // null.
        val currentItineraryKey = GroupingKey(
            TripFilter.NoFilter,
            TripGrouping.DateGrouping(
                route.toAirportRegionRoute(),
                travelDates.departure,
                (travelDates as? TravelDates.RoundTrip)?.`return`
            )
        )
        // The API-level ExchangeTicketChangeInfo is written with its full package because the
        // selfserve type of the same simple name is already imported. returnAction may be null,
        // which leaves the return leg's action null.
        return newarkService.postExchangeBookPriceQuote(
            ExchangePriceQuoteRequest.Schedule(
                tripId,
                fareId,
                itineraryId,
                userId,
                currentItineraryKey,
                com.eldevan.air.selfserve.api.exchange.ExchangeTicketChangeInfo(
                    itineraryId,
                    exchangeTicketChangeInfo.outboundAction.toAPIAction(),
                    exchangeTicketChangeInfo.returnAction?.toAPIAction()
                )
            )
        ).map {
            // Only the token from the response is kept, and it becomes the session for every later
            // call.
            Option<ExchangePriceQuoteProvider.ExchangePriceQuoteSession>(
                ExchangePriceQuoteProvider.ExchangePriceQuoteSession.Legacy(it.token)
            )
        }
            .onErrorReturn { Option<ExchangePriceQuoteProvider.ExchangePriceQuoteSession>(null) }
    }

    override fun getPriceQuote(
        session: ExchangePriceQuoteProvider.ExchangePriceQuoteSession,
        itineraryId: String,
        cardType: String,
        expectedParity: String?
    ): Maybe<Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>> {
        // A session that is not Legacy makes this cast throw before any Maybe exists, so the
        // onErrorReturn below does not catch it.
        return (session as ExchangePriceQuoteProvider.ExchangePriceQuoteSession.Legacy)
            .let {
                // The Poll request sends only the token. The casts that follow throw on a response
                // that is not a Snapshot or a result that is not Success, and those errors flow
                // into legacyPollingToMaybe, which is capped at maxRetries = 5.
                newarkService.postExchangeBookPriceQuote(ExchangePriceQuoteRequest.Poll(it.token))
            }
            .map { it.snapshotResponse as ExchangePriceQuoteResponse.Snapshot }
            .map { it.result as PriceQuoteResult.Success }
            .legacyPollingToMaybe(maxRetries = 5)
            .flatMap { result: PriceQuoteResult ->
                Maybe.just(
                    Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>(
                        ExchangePriceQuoteProvider.ExchangePriceQuoteData.Success(
                            Itinerary.Id(itineraryId),
                            result.pricing.toPassengerPricing(cardType, expectedParity, hopperLocaleReader.appLocale)
                        )
                    )
                )
            }
            .onErrorReturn { Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>(null) }
    }

    /**
     * Scheduling sends the token with a null second argument. Any value the call emits is reported
     * as SUCCESS, and an error gives an empty Option.
     */
    override fun scheduleAcceptPriceQuote(session: ExchangePriceQuoteProvider.ExchangePriceQuoteSession): Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>> {
        return (session as ExchangePriceQuoteProvider.ExchangePriceQuoteSession.Legacy)
            .let {
                exchangeApi.postExchangeBookFinalize(ExchangeBookRequest.Schedule(it.token, null))
            }
            .flatMap { Maybe.just(Option<ExchangePriceQuoteProvider.ExchangeBookResult>(ExchangePriceQuoteProvider.ExchangeBookResult.SUCCESS)) }
            .onErrorReturn { Option<ExchangePriceQuoteProvider.ExchangeBookResult>(null) }
    }

    /**
     * This polls the finalize step with the same token. A response other than
     * ExchangeBookResponse.Success fails the cast before legacyPollingToMaybe, which is capped at
     * five retries. Whatever result comes through, the method reports SUCCESS.
     */
    override fun acceptPriceQuote(session: ExchangePriceQuoteProvider.ExchangePriceQuoteSession): Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>> {
        return (session as ExchangePriceQuoteProvider.ExchangePriceQuoteSession.Legacy)
            .let {
                exchangeApi.postExchangeBookFinalize(ExchangeBookRequest.Poll(it.token))
            }
            .map { it as ExchangeBookResponse.Success }
            .map { it.result }
            .legacyPollingToMaybe(maxRetries = 5)
            .flatMap { Maybe.just(Option<ExchangePriceQuoteProvider.ExchangeBookResult>(ExchangePriceQuoteProvider.ExchangeBookResult.SUCCESS)) }
            .onErrorReturn { Option<ExchangePriceQuoteProvider.ExchangeBookResult>(null) }
    }

    /**
     * The Close request ends the server session. Its response is dropped, and onErrorComplete
     * means closing never reports a failure to the caller.
     */
    override fun endPriceQuote(session: ExchangePriceQuoteProvider.ExchangePriceQuoteSession): Completable {
        return (session as ExchangePriceQuoteProvider.ExchangePriceQuoteSession.Legacy)
            .let {
                newarkService.postExchangeBookPriceQuote(ExchangePriceQuoteRequest.Close(it.token))
            }
            .flatMapCompletable { Completable.complete() }
            .onErrorComplete()
    }

}
