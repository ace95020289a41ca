package com.eldevan.air.search.search.v2

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.location.Region
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint

/**
 * Code that only holds the interface can still read origin and destination without knowing which
 * state it has.
 */
sealed interface AirLocationUIState {

    val origin: String
    val destination: String

    /**
     * The stored travelDate is kept even when it disagrees with the selected trip type. For
     * example, RoundTrip dates with OneWay selected read back as null from travelDates, and
     * MultiCity always yields null. Flags without defaults must be supplied by every caller.
     */
    data class AirLocationSearchUIState(
        override val origin: String = "",
        override val destination: String = "",
        val travelDate: TravelDates? = null,
        val multiCityRoutes: List<MultiCityRoute> = MultiCityRoute.startingEntries(),
        val suggestions: List<Category> = listOf(),
        val passengerCount: Int = 0,
        val editPaxEnabled: Boolean,
        val showTripType: Boolean,
        val tripTypes: List<TripType>,
        val tripTypeSelected: TripType,
        val searchEnabled: Boolean,
        val showDatePicker: Boolean,
        val showMCTab: Boolean,
        val installmentAwarenessResId: Int? = null,
        val aboveInputsEntryPoint: RemoteUIEntryPoint?,
        val showDetailsSection: Boolean = false,
        val isDirectFlightsFilterAvailable: Boolean = false,
        val isDirectFlightsFilterChecked: Boolean = false,
        val isIncludeBasicFaresFilterAvailable: Boolean = false,
        val isIncludeBasicFaresFilterChecked: Boolean = false
    ) : AirLocationUIState {

        // Only exposes the dates when they match the selected trip type.
        val travelDates: TravelDates?
            get() = if (travelDate is TravelDates.OneWay && tripTypeSelected == TripType.OneWay ||
                travelDate is TravelDates.RoundTrip && tripTypeSelected == TripType.RoundTrip
            ) travelDate else null
    }

    data class AirLocationPickerUIState(
        override val origin: String = "",
        override val destination: String = "",
        val suggestions: List<Category> = listOf(),
        val sliceNumber: Int?,
        val startWithDestinationFocused: Boolean = false
    ) : AirLocationUIState

    data class Category(
        val label: String,
        val items: List<CategoryItem>
    )

    /**
     * Location entries identify a place by region type and code, while LocationRecent entries
     * carry a whole past search.
     */
    sealed class CategoryItem {

        data class Location(
            val regionType: Region.Type,
            val code: String,
            val name: String
        ) : CategoryItem()

        data class LocationRecent(
            val title: String,
            val subtitle: String,
            val route: Route,
            val travelDates: TravelDates,
            val travelersCount: TravelersCount
        ) : CategoryItem()
    }

    enum class TripType {
        OneWay, RoundTrip, MultiCity;

        /**
         * The when covers all three values, so a new trip type will not compile until it is mapped
         * here.
         */
        fun toDomain(): com.eldevan.air.models.TripType = when (this) {
            OneWay -> com.eldevan.air.models.TripType.OneWay
            RoundTrip -> com.eldevan.air.models.TripType.RoundTrip
            MultiCity -> com.eldevan.air.models.TripType.MultiCity
        }
    }
}
