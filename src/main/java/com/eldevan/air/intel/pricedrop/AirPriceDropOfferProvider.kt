/*
 * Keeps the most recently set price drop offer in memory. It stays null until the first set, and
 * this class has no way to clear it.
 */
package com.eldevan.air.intel.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer

class AirPriceDropOfferProvider {

    private var offer: AirPriceDropOffer? = null

    val priceDropOffer: AirPriceDropOffer?
        get() = offer

    fun setPriceDropOffer(availableOffer: AirPriceDropOffer) {
        offer = availableOffer
    }

}
