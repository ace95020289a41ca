/*
 * Declares tracking callbacks for fullscreen and takeover protection offers. Fullscreen events
 * pass the offer, and takeover events pass the offer before the choice.
 */
package com.eldevan.mountainview.air.protection

import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.air.protection.offers.models.OffersData

interface FullscreenOfferTracker {
    fun trackFullscreenOfferViewed(offer: OffersData.FullscreenOffer)
    /**
     * Takes only an offer kind string, not the full offer.
     */
    fun trackFullscreenOfferInfoLinkTapped(offerKind: String)
    fun trackFullscreenOfferChoiceSelected(choice: OfferChoice, offer: OffersData.FullscreenOffer)
    fun trackFullscreenOfferComplete(choice: OfferChoice, offer: OffersData.FullscreenOffer)
    fun trackTakeoverProtectionChoice(offer: OffersData.TakeoverOffer, choice: OfferChoice)
    fun trackTakeoverOfferInfoTapped(offer: OffersData.TakeoverOffer)
}
