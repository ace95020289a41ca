/*
 * Singleton callback taking a trip type, ignoring it, and returning Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object FlightsTabEmptyTripType : Function1<ExposedSearchFlightsTabTripType, Unit> {
    override fun invoke(tripType: ExposedSearchFlightsTabTripType) = Unit
}
