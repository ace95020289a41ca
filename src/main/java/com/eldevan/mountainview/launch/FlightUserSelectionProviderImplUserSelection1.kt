/*
 * Packs the route, travel dates, traveler count and direct-mandatory routes into a
 * UserSelection.Flight, passing each one through unchanged.
 */
package com.eldevan.mountainview.launch

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.launch.singlePageLaunch.manager.search.UserSelection

fun FlightUserSelectionProviderImpl.flightUserSelection(
    route: Route,
    dates: TravelDates,
    travelersCount: TravelersCount,
    directMandatoryRoutes: List<String>
): UserSelection.Flight {
    return UserSelection.Flight(route, dates, travelersCount, directMandatoryRoutes)
}
