/*
 * Holds one nullable price drop offer in memory; it is null until the first set, and each set
 * overwrites the last.
 */
package com.eldevan.priceintel.model.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer

internal class PriceDropOfferProvider {
    private var offer: AirPriceDropOffer? = null

    fun getPriceDropOffer(): AirPriceDropOffer? {
        return offer
    }

    fun setPriceDropOffer(availableOffer: AirPriceDropOffer) {
        offer = availableOffer
    }
}
