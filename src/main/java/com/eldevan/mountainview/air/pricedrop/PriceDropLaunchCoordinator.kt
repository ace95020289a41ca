/*
 * Coordinates price-drop banners on the launch and flight list screens and the info page,
 * forwarding every event to a PriceDropNavigator. A banner CTA starts the info flow from an
 * AirPriceDropOffer, while banner info taps and openPriceDropInfoFlow both show the info page for
 * a PriceDropOfferTarget. The info page's primary CTA starts a flight search, and its terms link
 * opens through the navigator.
 */
package com.eldevan.mountainview.air.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.launch.singlePageLaunch.air.intel.PriceDropLaunchPageBannerCoordinator
import com.eldevan.mountainview.air.pricedrop.info.PriceDropInfoCoordinator
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget
import com.eldevan.priceintel.views.pricedrop.flightlist.PriceDropFlightBannerCoordinator

class PriceDropLaunchCoordinator(
    private val navigator: PriceDropNavigator
) : PriceDropLaunchPageBannerCoordinator,
    PriceDropFlightBannerCoordinator,
    PriceDropInfoCoordinator {
    override fun handleBannerCtaTapped(offer: AirPriceDropOffer) = navigator.startPriceDropInfoFlow(offer)
    override fun handleBannerInfoTapped(target: PriceDropOfferTarget) = navigator.showPriceDropInfoPage(target)
    override fun openPriceDropInfoFlow(target: PriceDropOfferTarget) = navigator.showPriceDropInfoPage(target)
    override fun onInfoPagePrimaryCtaTapped() = navigator.startFlightsSearch()
    override fun onInfoPageTermsLinkTapped(url: String) = navigator.openTermsAndConditionsLink(url)
}
