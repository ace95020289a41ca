/*
 * Forwards each trip summary interaction to the shared BaseHomesTracker. Every method maps to one
 * fixed HomesTrackingEvent and passes the caller's trackable through unchanged.
 */
package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.trip.summary.views.HomesTripSummaryTracker
import com.eldevan.tracking.event.Trackable

class HomesTripSummaryTrackerImpl(val tracker: BaseHomesTracker) : HomesTripSummaryTracker {

    override fun trackTappedSupport(trackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_SUPPORT, trackable)
    }

    override fun trackTappedViewProperty(trackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_TRIP_SUMMARY_VIEW_PROPERTY, trackable)
    }

    /**
     * Policy taps are logged under the VIEW_PROPERTY_INFO event, so event names do not always
     * mirror method names.
     */
    override fun trackTappedViewPropertyPolicy(trackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_TRIP_SUMMARY_VIEW_PROPERTY_INFO, trackable)
    }

    /**
     * Screen views are recorded under HOMES_VIEWED_BOOKING.
     */
    override fun trackViewedScreen(trackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_VIEWED_BOOKING, trackable)
    }
}
