/*
 * Holds a trip type and a date-selection callback; calling this with no arguments hands the stored
 * trip type over.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

class ToFlightsTabSelectDates(
    private val onSelectDates: (ExposedSearchFlightsTabTripType) -> Unit,
    private val tripType: ExposedSearchFlightsTabTripType
) : () -> Unit {

    override fun invoke() = onSelectDates(tripType)
}
