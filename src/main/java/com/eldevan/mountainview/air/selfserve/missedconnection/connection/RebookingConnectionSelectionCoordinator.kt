/*
 * Navigation callback the connection screen uses to move to the flight list.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.connection

import com.eldevan.navigation.Coordinator

interface RebookingConnectionSelectionCoordinator : Coordinator {
    fun onShowFlightList()
}
