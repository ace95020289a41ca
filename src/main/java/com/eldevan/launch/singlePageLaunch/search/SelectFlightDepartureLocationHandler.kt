package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onSelectFlightDepartureLocation
class `ExposedSearchViewModelDelegate$mapState$3`(
    delegate: Any?,
) : FunctionReferenceImpl(
    1,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onSelectFlightDepartureLocation",
    "onSelectFlightDepartureLocation(Lcom/eldevan/launch/singlePageLaunch/search/models/ExposedSearchFlightsTabTripType;)V",
    0,
), (ExposedSearchFlightsTabTripType) -> Unit {
    /**
     * Arity 1 must match the single trip-type parameter, and the signature string must name the
     * same type.
     */
    override fun invoke(tripType: ExposedSearchFlightsTabTripType) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // The trip type is captured now, so the lambda uses the tapped value even if the state
        // changes first.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onSelectFlightDepartureLocation$1`(delegate, tripType))
    }
}
