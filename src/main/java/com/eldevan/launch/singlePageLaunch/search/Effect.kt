package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria

/**
 * Effects the view model emits for the view. Being sealed, an exhaustive `when` over them must
 * cover every subclass.
 */
sealed class Effect {
    data class OnTabsViewed(
            val tabTypes: List<SlimSearchViewModelDelegate.InnerState.Tab>
    ) : Effect()

    /** DESTINATION **/

    data class OnSearchFlights(
            val route: Route,
            val travelDates: TravelDates,
            val passengers: TravelersCount,
            val tripFilter: TripFilter
    ) : Effect()
    /**
     * Hotels use the lodging package's own LocationWithType and TravelDates. These are distinct
     * from the homes types imported at the top, so they are fully qualified.
     */
    data class OnSearchHotels(
            val location: com.eldevan.mountainview.lodging.search.model.LocationWithType,
            val dates: com.eldevan.mountainview.lodging.calendar.model.TravelDates,
            val lodgingSearchCriteria: LodgingSearchCriteria
    ) : Effect()
    data class OnSearchHomes(val location: LocationWithType,
                             val dates: com.eldevan.mountainview.homes.model.search.TravelDates,
                             val guests: HomesGuests) : Effect()

    data class OnSearchCars(val searchParams: AvailabilitySearchParams) : Effect()

    /** DEFAULT **/

    object OnStartDefaultFlightsFlow : Effect()
    /**
     * Default flows take no arguments, so one shared object per vertical is enough.
     */
    object OnStartDefaultHotelsFlow : Effect()
    object OnStartDefaultHomesFlow : Effect()
    object OnStartDefaultCarsFlow : Effect()
}
