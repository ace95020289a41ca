/*
 * Declares tracking for how a user entered air search. It records a starting point and an entry
 * event for a screen and entry type.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.tracking.event.Trackable

interface SearchAirEntryTracker {
    fun addStartingPoint(startingPoint: SearchFunnelContext.StartingPoint)

    /**
     * eventTrackingInfo is nullable, so an entry can be tracked without extra properties.
     */
    fun trackAirEntry(
        startingPoint: SearchFunnelContext.StartingPoint,
        screen: AirEntryTracker.Screen,
        type: AirEntryTracker.AirEntryType,
        eventTrackingInfo: Trackable?,
    )
}
