/*
 * Declares the current price drop offer as a stream of optional values, with calls to set it or
 * clear it.
 */
package com.eldevan.air.intel.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.utils.Option

import io.reactivex.Observable

interface PriceDropContextManager {
    val priceDropOffer: Observable<Option<AirPriceDropOffer>>
    fun setPriceDropOffer(offer: AirPriceDropOffer)
    fun clearPriceDropOffer()
}
