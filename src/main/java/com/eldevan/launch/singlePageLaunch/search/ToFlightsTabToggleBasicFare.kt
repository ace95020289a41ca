/*
 * Holds a trip type and a basic-fare toggle callback, forwarding that trip type on each
 * no-argument call of this function.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

class ToFlightsTabToggleBasicFare(
    private val onToggleBasicFare: (ExposedSearchFlightsTabTripType) -> Unit,
    private val tripType: ExposedSearchFlightsTabTripType
) : () -> Unit {

    override fun invoke() = onToggleBasicFare(tripType)
}
