/*
 * Reports events for the user merchandising tile and its offer flow, and hands every tracker
 * operation to the injected ForwardTrackingTracker. The tile's display status is recorded in two
 * steps: first as forward tracking info under a fixed key, then as a load or did-not-load event.
 * Every other method builds a fixed AirMixpanelEvent into a ContextualEventShell, lets the given
 * Trackable write its args into the shell, and tracks it. Most of these go through trackEvent,
 * which accepts a null Trackable.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise

import com.eldevan.air.protection.offers.PostBookingOfferState
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * Kotlin interface delegation sends the addForwardTrackingInfo and track calls below to the
 * supplied tracker, since this class overrides none of them.
 */
class UserMerchandiseTrackerImpl(
    tracker: ForwardTrackingTracker
): ForwardTrackingTracker by tracker,
    UserMerchandiseTracker {

    override fun trackTileDisplayStatus(eligibility: PostBookingOfferState) {
        // put and putAll run only for HasOffer, adding the upcoming itinerary count and the offer
        // wrapper's properties. appendTrackingArgs(null) runs for every state. The info is stored
        // before the event below is tracked.
        addForwardTrackingInfo("com.eldevan.mountainview.air.protection.offers.usermerchandise.ELIGIBILITY", trackable {
            if(eligibility is PostBookingOfferState.HasOffer) {
                put("air_bookings_upcoming", eligibility.upcomingItineraryCount)
                putAll(eligibility.wrapper.trackingProperties)
            }
            appendTrackingArgs(null)
        })

        // NoOffer and HasOffer each send exactly one event. Any other state sends no event, but
        // the forward tracking info above has still been set.
        when(eligibility) {
            is PostBookingOfferState.NoOffer -> track(AirMixpanelEvent.DID_NOT_LOAD_USER_MERCHANDISING_TILE.contextualize())
            is PostBookingOfferState.HasOffer -> track(AirMixpanelEvent.LOAD_USER_MERCHANDISING_TILE.contextualize())
            else -> {}
        }
    }

    override fun trackTileTapped(trackingProperties: Trackable) {
        // Unlike the trackEvent callers, this method takes a non-null Trackable, so the tapped
        // tile's args are always written into the shell.
        val shell = AirMixpanelEvent.USER_MERCHANDISING_ENTRY.contextualize() as ContextualEventShell
        trackingProperties.trackingArgs(shell)
        track(shell)
    }

    /**
     * Tracks the event with the screen's tracking properties, when there are any.
     */
    private fun trackEvent(event: AirMixpanelEvent, trackingProperties: Trackable?) {
        // contextualize must return a ContextualEventShell here, or the cast throws. With null
        // trackingProperties, the event is tracked without any screen args.
        val shell = event.contextualize() as ContextualEventShell
        trackingProperties?.trackingArgs(shell)
        track(shell)
    }

    override fun trackUpcomingTripsViewed(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_VIEW_UPCOMING_TRIP, trackingProperties)

    override fun trackConfirmTripTapped(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_CONFIRM_UPCOMING_TRIP, trackingProperties)

    override fun trackOffersViewed(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_VIEW_OFFERS, trackingProperties)

    override fun trackLearnMoreTapped(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_TAP_LEARN_MORE, trackingProperties)

    override fun trackViewDetailsTapped(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_VIEW_DETAILS, trackingProperties)

    override fun trackViewPaxSelect(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_VIEW_PAX_SELECT, trackingProperties)

    override fun trackSelectPax(numberOfTravelers: Int, trackingProperties: Trackable?) {
        val shell = AirMixpanelEvent.USER_MERCHANDISING_SELECT_PAX.contextualize() as ContextualEventShell
        // The traveler count is put on the shell before the screen's properties are applied. For
        // example, choosing 2 travelers sends number_of_travelers = 2.
        shell.put("number_of_travelers", numberOfTravelers)
        trackingProperties?.trackingArgs(shell)
        track(shell)
    }

    override fun trackReviewDetails(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_REVIEW_DETAILS, trackingProperties)

    override fun trackAddPaymentMethod(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_REVIEW_DETAILS_TAP_ADD_PAYMENT_METHOD, trackingProperties)

    override fun trackChangePaymentMethod(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_REVIEW_DETAILS_TAP_CHANGE_PAYMENT_METHOD, trackingProperties)

    override fun trackViewChoosePaymentMethod(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_VIEW_CHOOSE_PAYMENT, trackingProperties)

    override fun trackSwipeToPurchase(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_SWIPE_TO_PURCHASE, trackingProperties)

    override fun trackPurchaseSuccess(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_PURCHASE_SUCCESS, trackingProperties)

    override fun trackPurchaseFailure(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_PURCHASE_FAILED, trackingProperties)

    override fun trackViewServiceGuide(trackingProperties: Trackable?) =
        trackEvent(AirMixpanelEvent.USER_MERCHANDISING_VIEW_SERVICE_GUIDE, trackingProperties)
}
