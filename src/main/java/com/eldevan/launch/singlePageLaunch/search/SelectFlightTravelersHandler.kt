/*
 * Adapts a callback that receives a flights trip type. Each call queues a change for picking the
 * travelers of that trip type.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

// Bound reference to ExposedSearchViewModelDelegate.onSelectFlightTravelers
class `ExposedSearchViewModelDelegate$mapState$7`(
    private val receiver: Any?,
) : (ExposedSearchFlightsTabTripType) -> Unit {
    override fun invoke(tripType: ExposedSearchFlightsTabTripType) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // The trip type is passed through without being examined.
        delegate.enqueue(ExposedSearchViewModelDelegateOnSelectFlightTravelers(delegate, tripType))
    }
}
