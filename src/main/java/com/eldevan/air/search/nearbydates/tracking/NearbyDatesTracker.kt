/*
 * Tracking contract for nearby-date load and tap events, which carry their price properties as
 * NearbyTrackingArgs.
 */
package com.eldevan.air.search.nearbydates.tracking

import com.google.gson.JsonElement

interface NearbyDatesTracker {
    fun nearbyDateFinishedLoad(properties: NearbyDateTrackerImpl.NearbyTrackingArgs)
    fun nearbyDateTapped(args: NearbyDateTrackerImpl.NearbyTrackingArgs?, element: JsonElement?)
}
