/*
 * Outcomes of the cross-sell load, emitted by the loading delegate.
 */
package com.eldevan.air.book.views

import com.eldevan.air.xsell.model.AirXSellBanners
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData

sealed class Effect {
    /**
     * Either offer is null when its source failed or returned nothing.
     */
    data class LoadComplete(val xSellOffer: AirXSellBanners?, val homesXSellOffer: FlightsCrossSellBannerData?) : Effect()

    object LoadFailed : Effect()
}
