/*
 * Declares how to restart the shopping flow, with optional changes to how it starts.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.TravelersCount

interface RestartableShoppingFlowCoordinator {
    /**
     * With the defaults, a restart keeps search from a direct flight off and leaves the traveler
     * count unchanged.
     */
    fun restartShopping(
        allowSearchFromDirectFlight: Boolean = false,
        newStartingTravelersCount: TravelersCount? = null,
    )
}
