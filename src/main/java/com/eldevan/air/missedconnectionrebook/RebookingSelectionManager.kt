/*
 * Declares access to the chosen rebooking route and flight, with setters for both.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.Route

interface RebookingSelectionManager {
    val rebookingRoute: RebookingRoute
    var selectedFlight: RebookingManager.RebookingFlight

    fun setSelectedRoute(route: RebookingRoute)

    /**
     * A route paired with its slice info from RebookingManager.
     */
    data class RebookingRoute(
        val route: Route,
        val slice: RebookingManager.SliceInfo,
    )

}
