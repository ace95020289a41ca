/*
 * Adapts a callback that receives a flights trip type. Each call queues a change for picking the
 * departure location of that trip type.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

// Bound reference to ExposedSearchViewModelDelegate.onSelectFlightDepartureLocation
class `ExposedSearchViewModelDelegate$mapState$3`(
    private val receiver: Any?,
) : (ExposedSearchFlightsTabTripType) -> Unit {
    override fun invoke(tripType: ExposedSearchFlightsTabTripType) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // The trip type is stored in the queued change and is not read or checked here.
        delegate.enqueue(ExposedSearchViewModelDelegateOnSelectFlightDepartureLocation(delegate, tripType))
    }
}
