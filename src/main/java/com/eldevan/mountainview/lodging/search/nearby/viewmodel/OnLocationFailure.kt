/*
 * Failure handler that logs location-loading errors through the delegate's logger, wrapping the
 * cause with the queried coordinates.
 */
package com.eldevan.mountainview.lodging.search.nearby.viewmodel

class OnLocationFailure(
        private val delegate: LoadNearbyLodgingsViewModelDelegate,
        private val lat: Double,
        private val lon: Double
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        delegate.logger.e(Exception("Failed to load locations for $lat - $lon", e))
    }
}
