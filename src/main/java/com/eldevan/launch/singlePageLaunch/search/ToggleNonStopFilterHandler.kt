package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onToggleNonStopFilter
class `ExposedSearchViewModelDelegate$mapState$9`(
    delegate: Any?,
) : FunctionReferenceImpl(
    1,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onToggleNonStopFilter",
    "onToggleNonStopFilter(Lcom/eldevan/launch/singlePageLaunch/search/models/ExposedSearchFlightsTabTripType;)V",
    0,
), (ExposedSearchFlightsTabTripType) -> Unit {
    /**
     * Arity 1 must match the single trip-type parameter, and the signature string must name the
     * same type.
     */
    override fun invoke(tripType: ExposedSearchFlightsTabTripType) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // This only enqueues; the toggle is applied by the queued lambda to the state it is given.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onToggleNonStopFilter$1`(delegate, tripType))
    }
}
