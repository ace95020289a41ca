package com.eldevan.mountainview.activities.routefunnel

/**
 * Supplies no filters tracker: every call returns null, so callers must handle absence.
 */
object SelectFiltersTrackerNullProvider : Function0<SelectFiltersTracker?> {
    override fun invoke(): SelectFiltersTracker? = null
}
