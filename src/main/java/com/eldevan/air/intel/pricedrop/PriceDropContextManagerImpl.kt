/*
 * Passes every read, set and clear of the price drop offer on to a PriceDropContextProvider and
 * keeps no state of its own. The nested interface says what that provider must supply.
 */
package com.eldevan.air.intel.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.utils.Option

import io.reactivex.Observable

/**
 * Provides AirPriceDropOffer info to services that request it
 */
class PriceDropContextManagerImpl(val provider: PriceDropContextProvider) : PriceDropContextManager {

    /**
     * This is a getter, so each read returns whatever stream the provider exposes at that moment.
     */
    override val priceDropOffer: Observable<Option<AirPriceDropOffer>>
        get() = provider.sourcedPriceDropOffer

    override fun setPriceDropOffer(offer: AirPriceDropOffer) {
        provider.setPriceDropOffer(offer)
    }

    override fun clearPriceDropOffer() {
        provider.clearPriceDropOffer()
    }

    interface PriceDropContextProvider {
        val sourcedPriceDropOffer: Observable<Option<AirPriceDropOffer>>
        fun setPriceDropOffer(offer: AirPriceDropOffer)
        fun clearPriceDropOffer()
    }
}
