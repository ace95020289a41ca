/*
 * Declares analytics hooks for trip summary screen views and taps, each taking the Trackable to
 * report.
 */
package com.eldevan.mountainview.homes.trip.summary.views

import com.eldevan.tracking.event.Trackable

interface HomesTripSummaryTracker {

    fun trackViewedScreen(trackable: Trackable)
    fun trackTappedViewProperty(trackable: Trackable)
    fun trackTappedSupport(trackable: Trackable)
    fun trackTappedViewPropertyPolicy(trackable: Trackable)
}
