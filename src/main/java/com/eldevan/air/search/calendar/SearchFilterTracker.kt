/*
 * Contract for reporting that a trip filter was applied, with its source.
 */
package com.eldevan.air.search.calendar

import com.eldevan.air.models.TripFilter

interface SearchFilterTracker {
    fun trackFilterApplied(tripFilter: TripFilter, source: String)
}
