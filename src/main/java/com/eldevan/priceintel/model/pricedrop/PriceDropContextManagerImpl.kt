/*
 * Forwards the offer stream, set and clear to an injected provider, which owns the state; this
 * class keeps no state of its own.
 */
package com.eldevan.priceintel.model.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.utils.Option
import io.reactivex.Observable

internal class PriceDropContextManagerImpl(
    val provider: PriceDropContextProvider
): PriceDropContextManager {

    interface PriceDropContextProvider {

        val sourcedPriceDropOffer: Observable<Option<AirPriceDropOffer>>

        fun setPriceDropOffer(offer: AirPriceDropOffer)
        fun clearPriceDropOffer()

    }

    /**
     * Returns the provider's stream unchanged, so subscribers see exactly what the provider emits.
     */
    override val priceDropOffer: Observable<Option<AirPriceDropOffer>>
            get() = provider.sourcedPriceDropOffer

    override fun setPriceDropOffer(offer: AirPriceDropOffer) {
        provider.setPriceDropOffer(offer)
    }

    override fun clearPriceDropOffer() {
        provider.clearPriceDropOffer()
    }
}
