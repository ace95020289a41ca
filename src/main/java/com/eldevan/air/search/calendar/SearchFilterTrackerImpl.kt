/*
 * Reports an applied trip filter in two steps: it first attaches the filter's trackable to the
 * parent's forward-tracking info, then builds an applied-filters event. It adds the trackable's
 * arguments and the source to that event and sends it.
 */
package com.eldevan.air.search.calendar

import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.tracking.AirSearchTrackingEvents
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * Every ForwardTrackingTracker member, including addForwardTrackingInfoToParent below, is
 * delegated to the injected tracker.
 */
class SearchFilterTrackerImpl(tracker: ForwardTrackingTracker) :
    ForwardTrackingTracker by tracker, SearchFilterTracker {
    override fun trackFilterApplied(tripFilter: TripFilter, source: String) {
        val trackable = tripFilter.trackable
        addForwardTrackingInfoToParent("com.eldevan.mountainview.booking.EXTRA_TRIP_FILTER", trackable)

        // The cast throws ClassCastException if contextualize returns anything other than a
        // ContextualEventShell.
        val shell = AirSearchTrackingEvents.APPLIED_FILTERS.contextualize() as ContextualEventShell

        // When the filter has no trackable, the event is still sent, carrying only the source.
        trackable?.trackingArgs(shell)

        shell.put("source", source)

        shell.track()
    }
}
