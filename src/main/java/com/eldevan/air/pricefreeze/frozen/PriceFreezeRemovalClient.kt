package com.eldevan.air.pricefreeze.frozen

import io.reactivex.Completable

/**
 * Removes a price freeze from the user's frozen prices.
 */
interface PriceFreezeRemovalClient {

    fun removeFrozenPrice(id: FrozenPrice.Id): Completable
}
