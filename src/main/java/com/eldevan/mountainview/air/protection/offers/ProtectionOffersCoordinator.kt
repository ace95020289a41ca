/*
 * Declares the callbacks that drive a protection offers flow: start opens the first step, and the
 * other methods respond to offer choices, link taps, finished fullscreen offers, info screens and
 * banner actions.
 */
package com.eldevan.mountainview.air.protection.offers

import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.air.protection.offers.models.OffersData.TakeoverOffer
import com.eldevan.hopper_ui.api.Action

interface ProtectionOffersCoordinator {
    fun start()

    fun onTakeoverOfferChoice(choice: OfferChoice)

    fun onTakeoverLinkTapped(link: String, offer: TakeoverOffer)

    fun onLinkTapped(link: String)

    /**
     * offerIndex is the index of the offer that has just finished; the next offer is found from
     * it.
     */
    fun onFullscreenOfferComplete(selectedChoice: OfferChoice, offerIndex: Int)

    fun onFullscreenOfferInfoScreenLinkTapped(infoScreen: InfoScreen)

    fun handleBannerAction(action: Action)
}
