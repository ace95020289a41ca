/*
 * Declares how the flight list looks up price freeze offers. Three per-leg lookups return a Maybe
 * that may complete without an offer, and a synchronous cache read is keyed by CacheKey.
 */
package com.eldevan.air.pricefreeze.getOffer

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import io.reactivex.Maybe

interface PriceFreezeFlightListOfferManager {

    fun getOutBoundFlightOffer(
        fareId: String, shopId: String, airlineCode: String
    ): Maybe<PriceFreezeOfferEntryLink>

    fun getReturnFlightOffer(
        fareId: String, shopId: String, airlineCode: String
    ): Maybe<PriceFreezeOfferEntryLink>

    fun getOneWayFlightOffer(
        fareId: String, tripId: String, airlineCode: String
    ): Maybe<PriceFreezeOfferEntryLink>

    /**
     * Returns null on a miss. CacheKey is a data class, so lookups match on fareId, tripId and
     * shopId together, nulls included.
     */
    fun getCachedPriceFreezeForFare(key: CacheKey): PriceFreezeOfferEntryLink?

    data class CacheKey(
        val fareId: String,
        val tripId: String?,
        val shopId: String?
    )
}
