/*
 * Declares the two screen transitions that exclusive-fares coordinators hand their navigation off
 * to.
 */
package com.eldevan.air.vi.exclusivefares

import com.eldevan.air.models.shopping.Fare

interface ExclusiveFaresNavigator {
    fun showFareRestrictionsBreakdown(selectedFareId: Fare.Id, openSelectedFareRowFirst: Boolean)

    fun showExclusiveFares()

}
