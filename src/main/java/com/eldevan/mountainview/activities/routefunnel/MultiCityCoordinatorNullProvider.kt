package com.eldevan.mountainview.activities.routefunnel

/**
 * Supplies no multi-city coordinator: every call returns null, so callers must handle absence.
 */
object MultiCityCoordinatorNullProvider : Function0<MultiCityCoordinator?> {
    override fun invoke(): MultiCityCoordinator? = null
}
