/*
 * Wraps the delegate's onSwapLocations as a function value; each call passes the given
 * ExposedSearchFlightsTabTripType to the delegate unchanged.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

class MapStateOnSwapLocations(
    private val receiver: ExposedSearchViewModelDelegate,
) : (ExposedSearchFlightsTabTripType) -> Unit {
    override fun invoke(state: ExposedSearchFlightsTabTripType) {
        receiver.onSwapLocations(state)
    }
}
