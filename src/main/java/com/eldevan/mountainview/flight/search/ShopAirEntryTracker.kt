/*
 * Records one entry into the air flow for a starting point, ending screen and round-trip/one-way
 * type.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.tracking.event.DefaultTrackable

interface ShopAirEntryTracker {
    fun trackAirEntry(startingPoint: StartingPoint, endingPoint: AirEntryTracker.Screen, type: AirEntryTracker.AirEntryType.RoundTripOneWay, trackableContext: DefaultTrackable?)
}
