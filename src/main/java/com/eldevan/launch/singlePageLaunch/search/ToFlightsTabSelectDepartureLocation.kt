/*
 * Wraps a departure-location callback with a fixed trip type, giving a no-argument function that
 * forwards that trip type on each call.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

class ToFlightsTabSelectDepartureLocation(
    private val onSelectDepartureLocation: (ExposedSearchFlightsTabTripType) -> Unit,
    private val tripType: ExposedSearchFlightsTabTripType,
) : () -> Unit {
    override fun invoke() {
        onSelectDepartureLocation(tripType)
    }
}
