/*
 * Analytics hooks for the location search screen, with one method per user action. Several take
 * the same values as the matching AirLocationSearchEffect case, so an effect's fields can be
 * passed straight through.
 */
package com.eldevan.air.search.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripType
import java.util.ArrayList

interface AirLocationSearchTracker {

    fun trackRouteSelected(route: Route)

    fun trackRouteFlipped()

    fun trackPaxSelectionTapped()

    fun trackPaxSelectionCompleted(travelersCount: TravelersCount)

    fun trackRecentSearchSelected(
        route: Route,
        travelDates: TravelDates,
        travelersCount: TravelersCount
    )

    /**
     * routes is a nullable list with no element type, so implementations must handle null and
     * check element types before use.
     */
    fun trackPerformedSearch(
        tripType: TripType,
        routes: ArrayList<*>?,
        nearbyDatesFlexSelected: Boolean
    )

    /**
     * Takes the location's name as a String, not the Location object that LocationSelected
     * carries.
     */
    fun trackSuggestionSelected(
        totalSearchCount: Int,
        locationName: String,
        locationType: AirLocationSearchInput.LocationType
    )

    fun trackScreenOpened(
        initialOriginQuery: String?,
        initialDestinationQuery: String?,
        travelDates: TravelDates?,
        tripType: TripType,
        travelersCount: TravelersCount
    )

    fun trackSearchTypeChanged(searchType: TripType)

    fun trackDirectFlightsFilterChanged(isChecked: Boolean)

    fun trackIncludeBasicFaresFilterChanged(isChecked: Boolean)
}
