/*
 * Records analytics for the post-booking protection offer takeover by mapping each takeover action
 * to its own Mixpanel event and sending it through the injected ForwardTrackingTracker. Action
 * methods pass their Trackable to the local two-argument track helper, which contextualizes the
 * event and lets the Trackable add its arguments before sending. Link taps carry no Trackable.
 * They are sorted by URL into either an info-screen event or an external-URL event.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import android.net.Uri
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingOfferTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.POST_BOOKING_PROTECTION_OFFER_TAKEOVER_COMPLETE_BUY
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.POST_BOOKING_PROTECTION_OFFER_TAKEOVER_DECLINE
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.POST_BOOKING_PROTECTION_OFFER_TAKEOVER_DISMISS
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.POST_BOOKING_PROTECTION_OFFER_TAKEOVER_FAIL_BUY
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.POST_BOOKING_PROTECTION_OFFER_TAKEOVER_INFO_SCREEN
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.POST_BOOKING_PROTECTION_OFFER_TAKEOVER_SHOWN
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.POST_BOOKING_PROTECTION_OFFER_TAKEOVER_START_BUY
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent.POST_BOOKING_PROTECTION_OFFER_TAKEOVER_URL
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * Delegation forwards every ForwardTrackingTracker member to the given tracker, so single-argument
 * track calls in this class reach it directly.
 */
class PostBookingOfferTrackerImpl(
    tracker: ForwardTrackingTracker,
) : ForwardTrackingTracker by tracker, PostBookingOfferTracker {

    override fun trackPostBookingOfferViewed(trackingProperties: Trackable) =
        track(POST_BOOKING_PROTECTION_OFFER_TAKEOVER_SHOWN, trackingProperties)

    override fun trackPostBookingOfferDeclined(trackingProperties: Trackable) =
        track(POST_BOOKING_PROTECTION_OFFER_TAKEOVER_DECLINE, trackingProperties)

    override fun trackPostBookingOfferDismissed(trackingProperties: Trackable) =
        track(POST_BOOKING_PROTECTION_OFFER_TAKEOVER_DISMISS, trackingProperties)

    override fun trackPostBookingOfferPurchaseStart(trackingProperties: Trackable) =
        track(POST_BOOKING_PROTECTION_OFFER_TAKEOVER_START_BUY, trackingProperties)

    override fun trackPostBookingOfferPurchaseComplete(trackingProperties: Trackable) =
        track(POST_BOOKING_PROTECTION_OFFER_TAKEOVER_COMPLETE_BUY, trackingProperties)

    override fun trackPostBookingOfferPurchaseFailed(trackingProperties: Trackable) =
        track(POST_BOOKING_PROTECTION_OFFER_TAKEOVER_FAIL_BUY, trackingProperties)

    override fun trackPostBookingOfferLinkTapped(url: String) {

        val uri = Uri.parse(url)
        // An empty link records no event at all.
        if (url.isEmpty())
            return
        // Remote UI and relative links open an in-app info screen, everything else an external URL
        if (uri.scheme.orEmpty().contains("remote-ui") || uri.isRelative)
            // For example, a bare path such as "terms" has no scheme, so isRelative is true and it
            // counts as an info screen, while a link with an https scheme falls to the URL event.
            track(POST_BOOKING_PROTECTION_OFFER_TAKEOVER_INFO_SCREEN.contextualize())
        else
            track(POST_BOOKING_PROTECTION_OFFER_TAKEOVER_URL.contextualize())
    }

    /**
     * The inner single-argument call resolves to the delegated tracker, not this helper. The event
     * is contextualized, and the Trackable writes its arguments onto the shell. With a null
     * Trackable the event is sent without extra arguments.
     */
    fun track(event: AirMixpanelEvent, trackable: Trackable?) =
        track((event.contextualize() as ContextualEventShell).apply { trackable?.trackingArgs(this) })
}
