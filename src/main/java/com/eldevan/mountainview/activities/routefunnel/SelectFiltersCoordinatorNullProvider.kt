package com.eldevan.mountainview.activities.routefunnel

/**
 * Supplies no filters coordinator: every call returns null, so callers must handle absence.
 */
object SelectFiltersCoordinatorNullProvider : Function0<SelectFiltersFlightCoordinator?> {
    override fun invoke(): SelectFiltersFlightCoordinator? = null
}
