/*
 * Events the offer selection screen emits once for the fragment to handle, such as taps that open
 * details, info or the call to action.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer

import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.models.usermerchandise.MarketplaceOffer
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class ViewDetailsTapped(val url: String, val trackingProperties: Trackable?) : Effect()
    data class OfferInfoTapped(val infoScreen: InfoScreen) : Effect()
    data class LearnMoreTapped(val trackingProperties: Trackable?) : Effect()
    data class CtaTapped(val offer: MarketplaceOffer) : Effect()
    /**
     * Unlike the tap events, a viewed event always carries non-null tracking properties.
     */
    data class OffersViewed(val screenTitle: String, val trackingProperties: Trackable) : Effect()
}
