/*
 * Sends analytics events for the self check-in screen: one for copying a locator and going to the
 * airline site, a modal alert for a missing locator, and a screen view. Each method builds a
 * contextualized event, adds the shared screen, request type and itinerary arguments, then tracks
 * it. Other Tracker members are forwarded to the wrapped tracker by delegation.
 */
package com.eldevan.mountainview.booking.support

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.selfServeTrackable
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.components.AppAlertTrackable
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class SelfCheckinTrackerImpl(private val tracker: Tracker, private val screenName: String?) : SelfCheckinTracker,
    Tracker by tracker {

    override fun copyAndGo(itinerary: Itinerary) {

        val event = AirMixpanelEvent.COPY_AND_GO_TO_AIRLINE_SITE.contextualize()
        event.putCommonSelfCheckinTracking(itinerary)
        event.track()
    }

    override fun onError(itinerary: Itinerary) {
        val event = AirMixpanelEvent.MODAL_ALERT.contextualize()
        event.putCommonSelfCheckinTracking(itinerary)
        // The alert has no display text, only the fixed error type below.
        val text: String? = null
        val errorType = "self_checkin_locator_missing"
        event.appendTrackingArgs(AppAlertTrackable(errorType, text))
        event.track()
    }

    override fun onViewScreen(itinerary: Itinerary) {
        val event = AirMixpanelEvent.VIEWED_SELF_SERVE_DETAILS.contextualize()
        event.putCommonSelfCheckinTracking(itinerary)
        event.track()
    }

    /**
     * Must run before track so the shared arguments are part of the sent event; a null screenName
     * is passed to put unchanged.
     */
    private fun ContextualMixpanelWrapper.putCommonSelfCheckinTracking(itinerary: Itinerary) {
        put("screen", screenName)
        put("request_type", "manage_booking")
        appendTrackingArgs(itinerary.selfServeTrackable)
        appendTrackingArgs(itinerary)
    }
}
