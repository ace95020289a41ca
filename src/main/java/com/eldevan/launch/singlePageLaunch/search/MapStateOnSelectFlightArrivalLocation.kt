/*
 * Wraps the delegate's onSelectFlightArrivalLocation as a function value; each call forwards the
 * given ExposedSearchFlightsTabTripType to the delegate unchanged.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

class MapStateOnSelectFlightArrivalLocation(
    private val receiver: ExposedSearchViewModelDelegate,
) : (ExposedSearchFlightsTabTripType) -> Unit {
    override fun invoke(state: ExposedSearchFlightsTabTripType) {
        receiver.onSelectFlightArrivalLocation(state)
    }
}
