/*
 * No-op PriceFreezeFlightListOfferManager: every lookup returns no price freeze offer for any
 * fare.
 */
package com.eldevan.air.pricefreeze.getOffer

import com.eldevan.air.api.PriceFreezeOfferEntryLink
import io.reactivex.Maybe

internal class EmptyPriceFreezeFlightListOfferManagerImpl :
    PriceFreezeFlightListOfferManager {
    /**
     * The return type is inferred from the interface as a nullable offer, so null reads as a cache
     * miss.
     */
    override fun getCachedPriceFreezeForFare(key: PriceFreezeFlightListOfferManager.CacheKey) = null
    /**
     * Maybe.empty completes without emitting, so subscribers' success handlers never run.
     */
    override fun getOneWayFlightOffer(fareId: String, tripId: String, airlineCode: String): Maybe<PriceFreezeOfferEntryLink> =
        Maybe.empty()

    override fun getOutBoundFlightOffer(fareId: String, shopId: String, airlineCode: String): Maybe<PriceFreezeOfferEntryLink> =
        Maybe.empty()

    override fun getReturnFlightOffer(fareId: String, tripId: String, airlineCode: String): Maybe<PriceFreezeOfferEntryLink> =
        Maybe.empty()
}
