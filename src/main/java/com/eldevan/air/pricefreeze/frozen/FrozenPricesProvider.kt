/*
 * Data source for frozen prices, refreshed price details and alternative-flight submission; its
 * Maybe lookups can complete empty when nothing is found.
 */
package com.eldevan.air.pricefreeze.frozen

import io.reactivex.Maybe
import io.reactivex.Observable

interface FrozenPricesProvider {

    fun getFrozenPrice(id: FrozenPrice.Id): Maybe<FrozenPrice>

    fun getFrozenPrices(): Observable<FrozenPrices>

    fun getUpdatedPrice(id: FrozenPrice.Id): Maybe<FrozenPriceDetailsUpdate>

    fun submitAlternativeFlight(flightId: String, tripId: String, sessionId: String): Maybe<Boolean>

}
