/*
 * Defines a single hook for reporting that a trip filter was applied.
 */
package com.eldevan.air.search.calendar

import com.eldevan.air.models.TripFilter

interface RouteReportTracker {

    /**
     * The filter may be null, and the source is passed in as a plain string.
     */
    fun trackFilterApplied(
        tripFilter: TripFilter?,
        source: String
    )
}
