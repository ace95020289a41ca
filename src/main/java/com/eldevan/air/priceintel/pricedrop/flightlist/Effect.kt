/*
 * Defines two banner events, viewed and call-to-action tapped, each carrying its price-drop offer.
 */
package com.eldevan.air.priceintel.pricedrop.flightlist

import com.eldevan.air.models.intel.AirPriceDropOffer

sealed class Effect {
    data class BannerViewed(val offer: AirPriceDropOffer) : Effect()
    data class BannerCtaTapped(val offer: AirPriceDropOffer) : Effect()
}
