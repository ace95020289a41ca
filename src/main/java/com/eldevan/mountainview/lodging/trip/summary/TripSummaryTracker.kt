/*
 * Records trip summary analytics events, each carrying caller-supplied tracking properties.
 */
package com.eldevan.mountainview.lodging.trip.summary

import com.eldevan.tracking.event.Trackable

interface TripSummaryTracker {
    fun trackTripSummaryViewed(trackingProperties: Trackable)
    fun trackTeamBuyShareDialog(trackingProperties: Trackable)
}
