/*
 * Declares a single callback that receives the offer target when banner info is tapped.
 */
package com.eldevan.air.priceintel.pricedrop.flightlist

import com.eldevan.air.intel.pricedrop.PriceDropOfferTarget

public interface PriceDropFlightBannerCoordinator {
    public fun handleBannerInfoTapped(target: PriceDropOfferTarget)
}
