/*
 * Declares analytics hooks for the post-booking merchandise flow, from the tile's display and tap
 * through trip choice, offers, traveler selection, payment and purchase outcome. Every hook after
 * the first two takes nullable tracking properties, so callers may report those events without
 * them.
 */
package com.eldevan.air.protection.offers.usermerchandise

import com.eldevan.air.protection.offers.PostBookingOfferState
import com.eldevan.tracking.event.Trackable

interface UserMerchandiseTracker {
    /**
     * Takes the whole offer state rather than tracking properties, so the NoOffer case reaches the
     * tracker too.
     */
    fun trackTileDisplayStatus(state: PostBookingOfferState)
    /**
     * The only hook that requires non-null tracking properties.
     */
    fun trackTileTapped(trackable: Trackable)
    fun trackUpcomingTripsViewed(trackingProperties: Trackable?)
    fun trackConfirmTripTapped(trackingProperties: Trackable?)
    fun trackOffersViewed(trackingProperties: Trackable?)
    fun trackLearnMoreTapped(trackingProperties: Trackable?)
    fun trackViewDetailsTapped(trackingProperties: Trackable?)
    fun trackViewPaxSelect(trackingProperties: Trackable?)
    fun trackSelectPax(numberOfTravelers: Int, trackingProperties: Trackable?)
    fun trackReviewDetails(trackingProperties: Trackable?)
    fun trackAddPaymentMethod(trackingProperties: Trackable?)
    fun trackChangePaymentMethod(trackingProperties: Trackable?)
    fun trackViewChoosePaymentMethod(trackingProperties: Trackable?)
    fun trackSwipeToPurchase(trackingProperties: Trackable?)
    fun trackPurchaseSuccess(trackingProperties: Trackable?)
    fun trackPurchaseFailure(trackingProperties: Trackable?)
    fun trackViewServiceGuide(trackingProperties: Trackable?)
}
