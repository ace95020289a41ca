/*
 * Supplies a stream of fetchers, each pairing a set of search params with a Maybe of the offer for
 * them.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.models.FlightSearchParams

import io.reactivex.Maybe
import io.reactivex.Observable

interface PriceFreezeProvider {
    fun getOffer(): Observable<PriceFreezeOfferFetcher>

    data class PriceFreezeOfferFetcher constructor(
        val params: FlightSearchParams,
        val offer: Maybe<PriceFreezeOffer>,
    )
}
