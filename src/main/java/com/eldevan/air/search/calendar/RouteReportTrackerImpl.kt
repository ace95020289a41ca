package com.eldevan.air.search.calendar

import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.tracking.AirSearchTrackingEvents
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * Every ForwardTrackingTracker call goes to the wrapped tracker; this class only adds the
 * filter-applied event.
 */
class RouteReportTrackerImpl(tracker: ForwardTrackingTracker) : ForwardTrackingTracker by tracker, RouteReportTracker {

    override fun trackFilterApplied(tripFilter: TripFilter?, source: String) {
        // Computed once so the parent info and the event carry the same trackable value. Without
        // a filter there is nothing to hand to the parent.
        val filter = tripFilter?.trackable
        filter?.let { addForwardTrackingInfoToParent("com.eldevan.mountainview.booking.EXTRA_TRIP_FILTER", it) }

        AirSearchTrackingEvents.APPLIED_FILTERS
            .contextualize()
            .put("tripFilter", filter)
            .put("source", source)
            .track()
    }
}
