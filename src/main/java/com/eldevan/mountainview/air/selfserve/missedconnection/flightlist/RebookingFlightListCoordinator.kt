/*
 * Defines the navigation actions the flight-list screen asks its host flow to perform.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.flightlist

import com.eldevan.air.models.Itinerary
import com.eldevan.navigation.Coordinator

interface RebookingFlightListCoordinator : Coordinator {

    fun onFlightSelected()

    fun onFlightConfirmed()

    fun onGetHelp(itineraryId: Itinerary.Id)
}
