/*
 * Declares a stream and a nullable snapshot of the air price drop offer, plus calls to record and
 * check its dismissal.
 */
package com.eldevan.priceintel.model.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.utils.Option
import io.reactivex.Observable

interface PriceDropManager {

    val priceDropOffer: Observable<Option<AirPriceDropOffer>>
    val priceDropOfferVal: AirPriceDropOffer?

    fun setPriceDropOfferDismissed()

    fun shouldShowPriceDropIfAvailable(): Boolean
}
