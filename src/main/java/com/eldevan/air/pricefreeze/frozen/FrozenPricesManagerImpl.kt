/*
 * Implements FrozenPricesManager by sending reads to FrozenPricesProvider and removal to
 * PriceFreezeRemovalClient.
 */
package com.eldevan.air.pricefreeze.frozen

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

class FrozenPricesManagerImpl(
    private val provider: FrozenPricesProvider,
    private val priceFreezeRemovalClient: PriceFreezeRemovalClient
) : FrozenPricesManager {

    /**
     * An empty provider result becomes a FrozenPriceNotFoundException error carrying the id, so
     * callers get a value or an error, never an empty completion.
     */
    override fun getFrozenPrice(id: FrozenPrice.Id): Maybe<FrozenPrice> = provider
        .getFrozenPrice(id)
        .switchIfEmpty(
            Maybe.error(
                FrozenPriceNotFoundException("Failed to find a frozen price for id '$id'")
            )
        )

    override fun getFrozenPrices(): Observable<FrozenPrices> = provider
        .getFrozenPrices()

    /**
     * Unlike getFrozenPrice, an empty provider result passes through here as an empty Maybe.
     */
    override fun getUpdatedPrice(id: FrozenPrice.Id): Maybe<FrozenPriceDetailsUpdate> = provider
        .getUpdatedPrice(id)

    override fun removeFrozenPrice(id: FrozenPrice.Id): Completable {
        return priceFreezeRemovalClient.removeFrozenPrice(id)
    }
}
