/*
 * Sends analytics events for the missing-flights survey and the see-more-flights button. Each one
 * contextualizes a fixed event, attaches its properties and tracks it. All other
 * ForwardTrackingTracker calls are delegated to the injected tracker.
 */
package com.eldevan.air.search.moreflights

import com.eldevan.air.search.tracking.AirSearchTrackingEvents
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.forward.ForwardTrackingTracker

class MoreFlightsTrackerImpl(
    tracker: ForwardTrackingTracker
) : MoreFlightsTakeoverFragment.Tracker, MoreFlightsTracker, ForwardTrackingTracker by tracker {


    override fun trackOnTappedSelection(response: String) {
        (AirSearchTrackingEvents.SUBMITTED_MISSING_FLIGHTS_SURVEY_RESPONSE.contextualize() as ContextualEventShell).also {
            it.put("user_submitted_reason", response)
        }.track()
    }

    override fun trackShownMoreFlightsButton(numberOfFlights: Int, tapFromTab: String) {
        (AirSearchTrackingEvents.SHOWN_SEE_MORE_FLIGHTS.contextualize() as ContextualEventShell).also {
            // Uses the same two keys as the tapped event below, so both events carry matching
            // properties.
            it.put("tap_from_tab", tapFromTab)
            it.put("number_of_flights", numberOfFlights)
        }.track()
    }

    override fun trackTappedShownMoreFlightsButton(numberOfFlights: Int, tapFromTab: String) {
        (AirSearchTrackingEvents.TAPPED_SEE_MORE_FLIGHTS.contextualize() as ContextualEventShell).also {
            it.put("tap_from_tab", tapFromTab)
            it.put("number_of_flights", numberOfFlights)
        }.track()
    }

}
