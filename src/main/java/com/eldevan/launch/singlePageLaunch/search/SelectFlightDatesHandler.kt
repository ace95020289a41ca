/*
 * Adapts a callback that receives a flights trip type. Each call queues a change that opens the
 * flight dates for that trip type on the delegate.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

// Bound reference to ExposedSearchViewModelDelegate.onSelectFlightDates
class `ExposedSearchViewModelDelegate$mapState$5`(
    private val receiver: Any?,
) : (ExposedSearchFlightsTabTripType) -> Unit {
    override fun invoke(tripType: ExposedSearchFlightsTabTripType) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // The trip type is captured in the change object together with the delegate.
        delegate.enqueue(ExposedSearchViewModelDelegateOnSelectFlightDates(delegate, tripType))
    }
}
