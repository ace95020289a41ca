/*
 * Rx contract for reading one frozen price by id, reading all of them, fetching refreshed details,
 * and removing one.
 */
package com.eldevan.air.pricefreeze.frozen

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

interface FrozenPricesManager {

    fun getFrozenPrice(id: FrozenPrice.Id): Maybe<FrozenPrice>

    fun getFrozenPrices(): Observable<FrozenPrices>

    fun getUpdatedPrice(id: FrozenPrice.Id): Maybe<FrozenPriceDetailsUpdate>

    fun removeFrozenPrice(id: FrozenPrice.Id): Completable

}
