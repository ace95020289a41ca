/*
 * Binds a trip type to a location-swap callback; each call of this no-argument function forwards
 * that stored trip type.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

class ToFlightsTabSwapLocations(
    private val onSwapLocations: (ExposedSearchFlightsTabTripType) -> Unit,
    private val tripType: ExposedSearchFlightsTabTripType
) : () -> Unit {

    override fun invoke() = onSwapLocations(tripType)
}
