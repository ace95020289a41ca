/*
 * Closed set of effects paired with State in OneSwipeTakeoverViewModel: decline, swipe carrying
 * the accepted choice, link tap and offer view.
 */
package com.eldevan.air.protection.offers.takeover.postbooking

import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.models.PostBookingTakeoverOffer
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class DeclineTapped(val trackingProperties: Trackable) : Effect()
    data class ButtonSwiped(val acceptedChoice: PostBookingTakeoverOffer.AcceptChoice, val trackingProperties: Trackable) : Effect()
    /**
     * Carries the same url and optional InfoScreen that onTakeoverLinkTapped takes.
     */
    data class LinkTapped(val url: String, val infoScreen: InfoScreen?) : Effect()
    data class OfferViewed(val trackingProperties: Trackable) : Effect()
}
