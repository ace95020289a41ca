/*
 * Declares a stream of the current optional air price drop offer, with calls to set or clear that
 * offer.
 */
package com.eldevan.priceintel.model.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.utils.Option
import io.reactivex.Observable

interface PriceDropContextManager {

    val priceDropOffer: Observable<Option<AirPriceDropOffer>>

    fun setPriceDropOffer(offer: AirPriceDropOffer)
    fun clearPriceDropOffer()
}
