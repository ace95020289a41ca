package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onSelectFlightDates
class `ExposedSearchViewModelDelegate$mapState$5`(
    delegate: Any?,
) : FunctionReferenceImpl(
    1,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onSelectFlightDates",
    "onSelectFlightDates(Lcom/eldevan/launch/singlePageLaunch/search/models/ExposedSearchFlightsTabTripType;)V",
    0,
), (ExposedSearchFlightsTabTripType) -> Unit {
    override fun invoke(tripType: ExposedSearchFlightsTabTripType) {
        // Throws if the bound receiver is null or is not an ExposedSearchViewModelDelegate.
        val delegate = receiver as ExposedSearchViewModelDelegate
        // This queues the lambda directly rather than calling onSelectFlightDates, so both must
        // stay in step.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onSelectFlightDates$1`(delegate, tripType))
    }
}
