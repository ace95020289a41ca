/*
 * Tracking calls for a post-booking offer: viewed, declined, dismissed, and purchase start,
 * completion or failure, each given a Trackable.
 */
package com.eldevan.air.protection.offers.takeover.postbooking

import com.eldevan.tracking.event.Trackable

interface PostBookingOfferTracker {
    fun trackPostBookingOfferViewed(trackable: Trackable)
    fun trackPostBookingOfferDeclined(trackable: Trackable)
    fun trackPostBookingOfferDismissed(trackable: Trackable)
    fun trackPostBookingOfferPurchaseStart(trackable: Trackable)
    fun trackPostBookingOfferPurchaseComplete(trackable: Trackable)
    fun trackPostBookingOfferPurchaseFailed(trackable: Trackable)
    /**
     * Link taps carry only the link text, with no Trackable.
     */
    fun trackPostBookingOfferLinkTapped(linkText: String)
}
