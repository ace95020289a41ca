/*
 * Defines a closed set of input values for an air location search, where each subtype carries only
 * the data its case needs. Cases without a payload are singleton objects and the rest are data
 * classes, so values compare by content and a Kotlin when over the sealed type can be exhaustive
 * without an else branch.
 */
package com.eldevan.air.search.search

import android.location.Location

import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.air.search.search.v2.AirLocationUIState

import org.joda.time.LocalDate

/**
 * Being sealed, every subtype is declared here, so adding one forces each exhaustive when
 * elsewhere to handle it.
 */
sealed class AirLocationSearchInput {
    data class InputFocused(val locationType: LocationType) : AirLocationSearchInput()

    data class LocationSearch(val value: String, val locationType: LocationType) : AirLocationSearchInput()

    /**
     * The location is typed as the UI-state Location item rather than a Place, unlike
     * MulticityLocationSearch.
     */
    data class LocationSelected(val location: AirLocationUIState.CategoryItem.Location, val closeKeyboard: Boolean) :
        AirLocationSearchInput()

    object ClickedPaxSelection : AirLocationSearchInput()

    data class GpsLocation(val gpsLocation: Location) : AirLocationSearchInput()

    data class TripTypeChanged(val tripType: AirLocationUIState.TripType) : AirLocationSearchInput()

    data class RecentLocationSelected(
        val route: Route,
        val travelDates: TravelDates,
        val travelersCount: TravelersCount
    ) : AirLocationSearchInput()

    /**
     * Both fields are nullable, so consumers must handle a missing index, a missing trip, or both.
     */
    data class OnOpenFlightPicker(val index: Int?, val trip: MultiCityRoute?) : AirLocationSearchInput()

    object OnOpenDatePicker : AirLocationSearchInput()

    /**
     * Unlike OnOpenDatePicker, this case carries a position, a route and a starting date.
     */
    data class OnOpenMultiCityDatePicker(
        val index: Int,
        val route: SearchRoute,
        val startingDate: LocalDate
    ) : AirLocationSearchInput()

    /**
     * flightIndex is a plain Int with no range check here, so whoever builds or reads the value
     * must keep it valid.
     */
    data class MulticityLocationSearch(
        val place: Place,
        val locationType: LocationType,
        val flightIndex: Int
    ) : AirLocationSearchInput()

    data class MulticityLocationSelected(
        val location: AirLocationUIState.CategoryItem.Location,
        val flightIndex: Int
    ) : AirLocationSearchInput()

    data class RemoveMultiCitySelection(val index: Int) : AirLocationSearchInput()

    /**
     * As an object it is a singleton, so matching goes by identity and no state can be attached.
     */
    object AddMultiCitySelection : AirLocationSearchInput()

    object AirLocationSearchDismissed : AirLocationSearchInput()

    object OnSearch : AirLocationSearchInput()

    object OnFlipRoute : AirLocationSearchInput()

    data class OnDirectFlightsFilterCheckedChange(val isChecked: Boolean) : AirLocationSearchInput()

    data class OnIncludeBasicFaresFilterCheckedChange(val isChecked: Boolean) : AirLocationSearchInput()

    /**
     * Shared by the focus, search and multi-city search cases, so one enum tells origin fields
     * from destination fields.
     */
    enum class LocationType {
        Origin, Destination
    }
}
