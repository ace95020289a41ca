package com.eldevan.mountainview.activities.routefunnel

/**
 * Keys of the extras that the route funnel screens hand back in their results.
 */
object ExtraValues {
    const val EXTRA_TRIP_FILTER = "com.eldevan.mountainview.booking.EXTRA_TRIP_FILTER"
}
