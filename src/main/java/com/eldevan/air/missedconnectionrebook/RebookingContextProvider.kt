/*
 * Stores a selected route and flight; the getters are nullable, so callers must handle nothing
 * being selected yet.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.missedconnectionrebook.RebookingManager.RebookingFlight
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager.RebookingRoute

interface RebookingContextProvider {
    val selectedFlight: RebookingFlight?
    val rebookingRoute: RebookingRoute?

    fun setSelectedRoute(rebookingRoute: RebookingRoute)
    fun setSelectedFlight(selectedFlight: RebookingFlight)
}
