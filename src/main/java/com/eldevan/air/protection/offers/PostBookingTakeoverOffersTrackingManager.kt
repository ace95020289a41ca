/*
 * Declares building a Trackable for a takeover offer, with extra properties supplied as a lambda
 * run against a ContextualMixpanelWrapper receiver.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

interface PostBookingTakeoverOffersTrackingManager {
    fun addTrackingProperties(
        postBookingTakeoverOfferWrapper: PostBookingTakeoverOfferWrapper,
        properties: ContextualMixpanelWrapper.() -> Unit,
    ): Trackable
}
