/*
 * Fetches price freeze offers for fares shown in a flight list and keeps them in an in-memory map
 * per fare. Each of the three getters builds a cache key, returns empty for the excluded airline,
 * serves a stored offer if there is one, and otherwise calls the API. The request carries the
 * current user, the current search passengers and a one-way, outbound or return list entry point.
 * The response is written to the map inside the stream, and failures are logged and turned into an
 * empty completion instead of an error.
 */
package com.eldevan.air.pricefreeze.getOffer

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.api.toAppPassengers
import com.eldevan.air.pricefreeze.PriceFreezeApi
import com.eldevan.air.pricefreeze.flightListPriceFreeze.EntryPoint
import com.eldevan.air.pricefreeze.flightListPriceFreeze.GetPriceFreezeOfferRequest
import com.eldevan.air.pricefreeze.flightListPriceFreeze.ListEntryPoint
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.logger.Logger
import com.eldevan.rxjava.toMaybe
import com.eldevan.user.UserManager
import io.reactivex.Maybe

class PriceFreezeFlightListOfferManagerImpl (
    private val priceFreezeApi: PriceFreezeApi,
    private val flightSearchParamsProvider: FlightSearchParamsProvider,
    private val userManager: UserManager,
    private val logger: Logger,
) :
    PriceFreezeFlightListOfferManager {

    /**
     * Shared by all three getters and by getCachedPriceFreezeForFare, and never cleared in this
     * class; entries are added only after the API responds.
     */
    private val cache =
        mutableMapOf<PriceFreezeFlightListOfferManager.CacheKey, PriceFreezeOfferEntryLink?>()


    /**
     * Synchronous lookup only; it returns null both when nothing was fetched yet and when the
     * stored response was null.
     */
    override fun getCachedPriceFreezeForFare(key: PriceFreezeFlightListOfferManager.CacheKey): PriceFreezeOfferEntryLink? {
        return cache[key]
    }

    override fun getOneWayFlightOffer(
        fareId: String,
        tripId: String,
        airlineCode: String
    ): Maybe<PriceFreezeOfferEntryLink> {

        // shopId is null here, which keeps this key form apart from outbound keys, which leave
        // tripId null instead.
        val key = PriceFreezeFlightListOfferManager.CacheKey(fareId = fareId,
            tripId = tripId, shopId = null)

        // Price freeze is not offered for this airline
        if("B6" == airlineCode) return Maybe.empty()
        // A stored null fails this check, so a key whose last response was null is fetched again.
        cache[key]?.let {
            return Maybe.just(it)
        }
        // The user id and passengers are read when this method is called, not when the returned
        // Maybe is subscribed.
        return priceFreezeApi.getPriceFreezeOffer(
            GetPriceFreezeOfferRequest(
                userId = userManager.currentUser.id.value,
                fareId = fareId,
                passengers = flightSearchParamsProvider.flightSearchParams.passengers.toAppPassengers(),
                entryPoint = EntryPoint.List(ListEntryPoint.OneWay(tripId = tripId))
            )
        ).flatMap {
            // Written on success only; a failed fetch leaves the key absent, so a later call
            // retries.
            cache[key] = it.response
            it.response.toMaybe()
        }.doOnError {
            logger.e(Exception("failed fetching price freeze offer for for one way flight for  fareId :  $fareId  and trippId :$tripId", it))
        }.onErrorComplete()

    }

    override fun getOutBoundFlightOffer(
        fareId: String,
        shopId: String,
        airlineCode: String
    ): Maybe<PriceFreezeOfferEntryLink> {
        // Outbound keys use shopId with tripId null, e.g. fareId f1 and shopId s1 give
        // CacheKey(f1, null, s1).
        val key = PriceFreezeFlightListOfferManager.CacheKey(fareId = fareId,
            tripId = null, shopId = shopId)
        if("B6" == airlineCode) return Maybe.empty()
        cache[key]?.let {
            return Maybe.just(it)
        }
        return priceFreezeApi.getPriceFreezeOffer(
            GetPriceFreezeOfferRequest(
                userId = userManager.currentUser.id.value,
                fareId = fareId,
                passengers = flightSearchParamsProvider.flightSearchParams.passengers.toAppPassengers(),
                entryPoint = EntryPoint.List(ListEntryPoint.Outbound(shopId = shopId))
            )
        ).flatMap {
            cache[key] = it.response
            it.response.toMaybe()
        }.doOnError {
            logger.e(Exception("failed fetching price freeze offer for for outbound  flight for  fareId :  $fareId  and shopId :$shopId", it))
        }.onErrorComplete()
    }

    /**
     * Same flow as the one-way getter, but the request sends a ReturnWay entry point.
     */
    override fun getReturnFlightOffer(
        fareId: String,
        tripId: String,
        airlineCode: String
    ): Maybe<PriceFreezeOfferEntryLink> {
        val key = PriceFreezeFlightListOfferManager.CacheKey(fareId = fareId,
            tripId = tripId, shopId = null)

        if("B6" == airlineCode) return Maybe.empty()
        cache[key]?.let {
            return Maybe.just(it)
        }
        return priceFreezeApi.getPriceFreezeOffer(
            GetPriceFreezeOfferRequest(
                userId = userManager.currentUser.id.value,
                fareId = fareId,
                passengers = flightSearchParamsProvider.flightSearchParams.passengers.toAppPassengers(),
                entryPoint = EntryPoint.List(ListEntryPoint.ReturnWay(tripId = tripId))
            )
        ).flatMap {
            cache[key] = it.response
            it.response.toMaybe()
        }.doOnError {
            logger.e(Exception("failed fetching price freeze offer for for return flight for  fareId :  $fareId  and trippId :$tripId", it))
        }.onErrorComplete()

    }


}
