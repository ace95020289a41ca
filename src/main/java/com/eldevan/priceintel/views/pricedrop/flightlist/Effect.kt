/*
 * Banner view and call-to-action tap events, each carrying the affected price drop offer.
 */
package com.eldevan.priceintel.views.pricedrop.flightlist

import com.eldevan.air.models.intel.AirPriceDropOffer

sealed class Effect {
    data class BannerViewed(val offer: AirPriceDropOffer) : Effect()
    data class BannerCtaTapped(val offer: AirPriceDropOffer) : Effect()
}
