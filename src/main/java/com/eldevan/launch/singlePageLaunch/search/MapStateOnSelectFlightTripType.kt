/*
 * Exposes the delegate's onSelectFlightTripType as a function value; each call hands the given
 * ExposedSearchFlightsTabTripType straight to the delegate.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

class MapStateOnSelectFlightTripType(
    private val receiver: ExposedSearchViewModelDelegate,
) : (ExposedSearchFlightsTabTripType) -> Unit {
    override fun invoke(state: ExposedSearchFlightsTabTripType) {
        receiver.onSelectFlightTripType(state)
    }
}
