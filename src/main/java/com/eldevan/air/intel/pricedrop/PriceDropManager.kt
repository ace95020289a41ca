/*
 * Declares price drop behaviour for the home screen: a dismissed flag, the latest offer as a plain
 * value and as a stream, and an optional takeover component.
 */
package com.eldevan.air.intel.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.utils.Option

import io.reactivex.Observable

interface PriceDropManager {
    fun shouldShowPriceDropIfAvailable(): Boolean
    fun setPriceDropOfferDismissed()
    val priceDropOfferVal: AirPriceDropOffer?
    val priceDropOffer: Observable<Option<AirPriceDropOffer>>
    val priceDropTakeover: Observable<Option<ContentModelData.Component>>
}
