/*
 * Entry point for the price drop info flow, plus handlers for taps on its page.
 */
package com.eldevan.mountainview.air.pricedrop.info

import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget

interface PriceDropInfoCoordinator {
    fun openPriceDropInfoFlow(target: PriceDropOfferTarget)
    fun onInfoPagePrimaryCtaTapped()
    fun onInfoPageTermsLinkTapped(link: String)
}
