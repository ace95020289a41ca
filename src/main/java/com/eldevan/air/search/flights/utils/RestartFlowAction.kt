/*
 * Serializable action that asks the back-menu coordinator to restart the flow when invoked.
 */
package com.eldevan.air.search.flights.utils

import com.eldevan.air.search.FlightsBackMenuCoordinator

internal class RestartFlowAction(
    private val backFlowCoordinator: FlightsBackMenuCoordinator,
) : () -> Unit, java.io.Serializable {

    override fun invoke() {
        backFlowCoordinator.onRestartFlow()
    }
}
