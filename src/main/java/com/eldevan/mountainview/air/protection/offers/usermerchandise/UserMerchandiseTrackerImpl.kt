package com.eldevan.mountainview.air.protection.offers.usermerchandise

import com.eldevan.air.protection.offers.PostBookingOfferState
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * Every ForwardTrackingTracker member, including track and addForwardTrackingInfo, goes to the
 * given tracker.
 */
class UserMerchandiseTrackerImpl(
    tracker: ForwardTrackingTracker
): ForwardTrackingTracker by tracker,
    UserMerchandiseTracker {

    override fun trackTileDisplayStatus(eligibility: PostBookingOfferState) {
        // This key is written for every state; only HasOffer adds properties to it.
        addForwardTrackingInfo("com.eldevan.mountainview.air.protection.offers.usermerchandise.ELIGIBILITY", trackable {
            if(eligibility is PostBookingOfferState.HasOffer) {
                put("air_bookings_upcoming", eligibility.upcomingItineraryCount)
                putAll(eligibility.wrapper.trackingProperties)
            }
            appendTrackingArgs(null)
        })

        // Other states track no event, though the forward info above is still added.
        when(eligibility) {
            is PostBookingOfferState.NoOffer -> track(AirMixpanelEvent.DID_NOT_LOAD_USER_MERCHANDISING_TILE.contextualize())
            is PostBookingOfferState.HasOffer -> track(AirMixpanelEvent.LOAD_USER_MERCHANDISING_TILE.contextualize())
            else -> {}
        }
    }

    override fun trackTileTapped(trackingProperties: Trackable) {
        // Throws ClassCastException if contextualize() returns anything but a
        // ContextualEventShell.
        val shell = AirMixpanelEvent.USER_MERCHANDISING_ENTRY.contextualize() as ContextualEventShell
        // Properties go into the shell before it is tracked, so they travel with this event.
        trackingProperties.trackingArgs(shell)
        track(shell)
    }
}
