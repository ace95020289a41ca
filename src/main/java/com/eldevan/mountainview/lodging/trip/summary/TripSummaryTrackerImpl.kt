/*
 * Sends trip summary analytics through MixpanelTracker. Each method contextualizes a fixed lodging
 * event, appends the caller's properties, and then tracks it.
 */
package com.eldevan.mountainview.lodging.trip.summary

import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.Trackable

class TripSummaryTrackerImpl(
        private val mixpanelTracker: MixpanelTracker
) : TripSummaryTracker {

    override fun trackTripSummaryViewed(trackingProperties: Trackable) {
        // The cast requires contextualize to return a ContextualEventShell, or a
        // ClassCastException is thrown before anything is tracked. Appending must come before
        // track so the properties are sent.
        LodgingTrackingEvent.HOTEL_TRIP_DETAIL.contextualize()
            .also { (it as ContextualEventShell).appendTrackingArgs(trackingProperties) }
            .also { mixpanelTracker.track(it) }
    }

    override fun trackTeamBuyShareDialog(trackingProperties: Trackable) {
        LodgingTrackingEvent.OPENED_SHARING_VIEW.contextualize()
            .also { (it as ContextualEventShell).appendTrackingArgs(trackingProperties) }
            .also { mixpanelTracker.track(it) }
    }
}
