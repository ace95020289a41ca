/*
 * Declares the navigation callbacks of a flight location search: choosing a route, opening
 * traveler count selection, and reusing a recent search, which receives the hosting activity along
 * with the saved route, dates and traveler count.
 */
package com.eldevan.mountainview.flight.search

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.navigation.Coordinator

interface AirLocationSearchCoordinator : Coordinator {
    fun routeSelected(route: Route)
    fun showTravelersCountSelection()
    fun recentSearchSelected(
        activity: AppCompatActivity,
        selectedRoute: Route,
        travelDates: TravelDates,
        travelersCount: TravelersCount
    )
}
