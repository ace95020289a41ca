/*
 * Passes a banner info tap, with its offer target, to the implementing coordinator.
 */
package com.eldevan.priceintel.views.pricedrop.flightlist

import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget

interface PriceDropFlightBannerCoordinator {
    fun handleBannerInfoTapped(offerTarget: PriceDropOfferTarget)
}
