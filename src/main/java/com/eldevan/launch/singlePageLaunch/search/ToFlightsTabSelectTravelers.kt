/*
 * Turns a traveler-selection callback that needs a trip type into a no-argument function by
 * supplying the stored trip type.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

class ToFlightsTabSelectTravelers(
    private val onSelectTravelers: (ExposedSearchFlightsTabTripType) -> Unit,
    private val tripType: ExposedSearchFlightsTabTripType
) : () -> Unit {
    override fun invoke() = onSelectTravelers(tripType)
}
