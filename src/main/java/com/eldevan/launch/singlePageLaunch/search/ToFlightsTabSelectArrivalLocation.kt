/*
 * Binds one trip type to an arrival-location callback, so this no-argument function passes that
 * stored trip type when invoked.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

class ToFlightsTabSelectArrivalLocation(
    private val onSelectArrivalLocation: (ExposedSearchFlightsTabTripType) -> Unit,
    private val tripType: ExposedSearchFlightsTabTripType,
) : () -> Unit {
    override fun invoke() = onSelectArrivalLocation(tripType)
}
