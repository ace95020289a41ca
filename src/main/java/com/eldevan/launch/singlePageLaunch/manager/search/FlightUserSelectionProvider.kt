/*
 * Declares setters for flight route, travel dates and passengers, index-based multi-city route
 * edits, and a Flow of the selection.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.models.MultiCityRoute
import kotlinx.coroutines.flow.Flow

interface FlightUserSelectionProvider {
    fun setRoute(route: Route)
    fun setTravelDates(travelDates: TravelDates)
    fun setPassengers(passengers: TravelersCount)
    /**
     * Index arguments address one multi-city route, such as one appended by addMultiCityRoute.
     */
    fun swapMultiCityRouteAt(routeIndex: Int)
    fun removeMultiCityRouteAt(index: Int)
    fun updateMultiCityRouteAt(routeIndex: Int, route: MultiCityRoute)
    fun addMultiCityRoute()

    val userSelection: Flow<UserSelection>
}
