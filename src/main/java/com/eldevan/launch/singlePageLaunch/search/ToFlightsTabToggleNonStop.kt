/*
 * Turns a non-stop toggle callback into a no-argument function by passing it the stored trip type
 * on each call.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

class ToFlightsTabToggleNonStop(
    private val onToggleNonStop: (ExposedSearchFlightsTabTripType) -> Unit,
    private val tripType: ExposedSearchFlightsTabTripType
) : () -> Unit {

    override fun invoke() = onToggleNonStop(tripType)
}
