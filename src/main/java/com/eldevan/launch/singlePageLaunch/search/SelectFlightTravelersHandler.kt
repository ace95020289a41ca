package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onSelectFlightTravelers
class `ExposedSearchViewModelDelegate$mapState$7`(
    delegate: Any?,
) : FunctionReferenceImpl(
    1,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onSelectFlightTravelers",
    "onSelectFlightTravelers(Lcom/eldevan/launch/singlePageLaunch/search/models/ExposedSearchFlightsTabTripType;)V",
    0,
), (ExposedSearchFlightsTabTripType) -> Unit {
    /**
     * Arity 1 must match the single trip-type parameter, and the signature string must name the
     * same type.
     */
    override fun invoke(tripType: ExposedSearchFlightsTabTripType) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // The trip type is captured now, so the queued lambda acts on the tab that was tapped.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onSelectFlightTravelers$1`(delegate, tripType))
    }
}
