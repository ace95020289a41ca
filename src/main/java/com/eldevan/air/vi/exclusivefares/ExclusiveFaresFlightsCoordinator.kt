/*
 * Declares the exclusive-fares actions a screen can request: clear the filter, show restrictions,
 * or show exclusive fares.
 */
package com.eldevan.air.vi.exclusivefares

import com.eldevan.air.models.shopping.Fare

interface ExclusiveFaresFlightsCoordinator {

    fun resetExclusiveFaresFilters()

    fun showFareRestrictionsBreakdown(selectedFareId: Fare.Id, openSelectedFareRowFirst: Boolean)

    fun showExclusiveFares()

}
