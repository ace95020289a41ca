package com.eldevan.mountainview.air.protection.offers.downstream

import com.eldevan.air.protection.offers.ProtectionOffersCoordinator
import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.models.OfferChoice

/**
 * Adds the calls of the downstream fullscreen offer screen. Being internal, it is visible only
 * inside this module.
 */
internal interface DownstreamProtectionOffersCoordinator : ProtectionOffersCoordinator {
    fun onFullscreenOfferComplete(selectedChoice: OfferChoice, offerIndex: Int)
    fun onFullscreenOfferInfoScreenLinkTapped(infoScreen: InfoScreen)
    fun onOfferLinkTapped(link: String)
}
