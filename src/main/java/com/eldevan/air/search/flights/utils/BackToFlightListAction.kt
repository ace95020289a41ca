/*
 * Serializable action that sends the user back to the flight list through the back-menu
 * coordinator.
 */
package com.eldevan.air.search.flights.utils

import com.eldevan.air.search.FlightsBackMenuCoordinator

internal class BackToFlightListAction(
    private val backFlowCoordinator: FlightsBackMenuCoordinator
): () -> Unit, java.io.Serializable {

    override fun invoke() {
        backFlowCoordinator.backToFlightList()
    }

}
