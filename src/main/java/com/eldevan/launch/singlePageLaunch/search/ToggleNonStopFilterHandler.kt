/*
 * Adapts a callback that receives a flights trip type. It calls the delegate's non-stop toggle
 * directly for that trip type.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

// Bound reference to ExposedSearchViewModelDelegate.onToggleNonStopFilter
class `ExposedSearchViewModelDelegate$mapState$9`(
    private val receiver: Any?,
) : (ExposedSearchFlightsTabTripType) -> Unit {
    override fun invoke(tripType: ExposedSearchFlightsTabTripType) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // This is a direct synchronous call on the delegate, so no change object is built or
        // enqueued here.
        delegate.onToggleNonStopFilter(tripType)
    }
}
