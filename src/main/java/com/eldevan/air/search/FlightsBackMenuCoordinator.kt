/*
 * Declares callbacks for restarting the flow or returning to the flight list.
 */
package com.eldevan.air.search

interface FlightsBackMenuCoordinator {

    fun onRestartFlow()
    fun backToFlightList()
}
