/*
 * A sealed set of effects raised by the air location search screen. Object cases carry no data,
 * while data classes carry the route, dates, travellers or filter values an action produced.
 * Because every subclass is declared here, a `when` over this type can be exhaustive without an
 * `else` branch. Several cases carry the same values that the matching AirLocationSearchTracker
 * method takes.
 */
package com.eldevan.air.search.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.TripType
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.air.search.search.v2.AirLocationUIState
import org.joda.time.LocalDate

sealed class AirLocationSearchEffect {

    object Exit: AirLocationSearchEffect()

    object OpenPaxSelection : AirLocationSearchEffect()

    object OnTapSwapRoutes : AirLocationSearchEffect()

    /**
     * Only toString is overridden, so equals and hashCode still compare all three constructor
     * properties.
     */
    data class RouteSelected(
        val route: Route,
        val overrideDepartureName: String?,
        val overrideDestinationName: String?
    ) : AirLocationSearchEffect() {
        // The trip type is always reported as null for a selected route.
        override fun toString(): String =
            "RouteSelected(route=$route, tripType=null, overrideDepartureName=$overrideDepartureName, " +
                "overrideDestinationName=$overrideDestinationName)"
    }

    /**
     * Unlike SimpleRoutesSelectionComplete, this case carries the trip type, the dates and the
     * nearby-dates flex flag along with the route.
     */
    data class RoutesSelectionComplete(
        val tripType: TripType,
        val route: Route,
        val travelDates: TravelDates,
        val nearbyDatesFlexSelected: Boolean
    ) : AirLocationSearchEffect()


    /**
     * Both ends of the route are chosen on the simple screen, which hands the route on without
     * dates.
     */
    data class SimpleRoutesSelectionComplete(
        val route: Route
    ) : AirLocationSearchEffect()

    /**
     * Carries the whole list of legs instead of a single Route.
     */
    data class MultiCityRoutesSelectionComplete(
        val tripType: TripType,
        val routes: List<MultiCityRoute>

    ) : AirLocationSearchEffect()

    data class RecentSearchSelected(
        val route: Route,
        val travelDates: TravelDates,
        val travelersCount: TravelersCount
    ) : AirLocationSearchEffect()

    data class PassengersSelected(
        val travelersCount: TravelersCount
    ) : AirLocationSearchEffect()

    data class OpenDatePicker(
        val route: Route,
        val tripType: TripType?
    ) : AirLocationSearchEffect()

    /**
     * The route here is a SearchRoute rather than a Route, and index is nullable, so consumers
     * must handle a missing position.
     */
    data class OpenMultiCityDatePicker(
        val index: Int?,
        val route: SearchRoute,
        val startingDate: LocalDate
    ) : AirLocationSearchEffect()

    data class OpenFlightPicker(
        val index: Int?,
        val trip: MultiCityRoute?,
        val startingDate: LocalDate
    ) : AirLocationSearchEffect()

    /**
     * autocompleteSearchCount lines up with the totalSearchCount argument of
     * trackSuggestionSelected.
     */
    data class LocationSelected(
        val autocompleteSearchCount: Int,
        val location: AirLocationUIState.CategoryItem.Location,
        val locationType: AirLocationSearchInput.LocationType,
        val closeKeyboard: Boolean
    ) : AirLocationSearchEffect()

    /**
     * The fields match the trackScreenOpened parameters one for one: the queries and dates may be
     * null, but the trip type and traveller count are always present.
     */
    data class ScreenOpened(
        val initialOriginQuery: String?,
        val initialDestinationQuery: String?,
        val travelDates: TravelDates?,
        val tripType: TripType,
        val travelersCount: TravelersCount
    ) : AirLocationSearchEffect()

    data class SearchTypeChanged(
        val searchType: TripType
    ): AirLocationSearchEffect()

    data class FiltersChanged(
        val tripFilter: TripFilter
    ): AirLocationSearchEffect()

    /**
     * This case and DirectFlightsFilterChanged carry only the new checked state, unlike
     * FiltersChanged, which carries a whole TripFilter.
     */
    data class IncludeBasicFaresFilterChanged(
        val isChecked: Boolean
    ): AirLocationSearchEffect()

    data class DirectFlightsFilterChanged(
        val isChecked: Boolean
    ): AirLocationSearchEffect()
}
