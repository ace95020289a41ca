/*
 * Coordinator contract for the airport picker: reporting a chosen route and opening traveler count
 * selection.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.Route
import com.eldevan.navigation.Coordinator

interface AirportPickerCoordinator : Coordinator {
    fun routeSelected(route: Route)

    fun showTravelersCountSelection()
}
