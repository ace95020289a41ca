package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.launch.singlePageLaunch.HomePageExperimentsManager
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType as HomesLocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates as HomesTravelDates
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

/**
 * The slim search card of the home screen: one tab per vertical (flights, hotels, homes, cars).
 * It reports the tabs it shows once, keeps the selected tab, and turns each search into an
 * [Effect] for the launch activity. The card's form is drawn by [ExposedSearchViewModelDelegate];
 * this delegate maps to [State.NotSupported].
 */
class SlimSearchViewModelDelegate(
    homePageExperimentsManager: HomePageExperimentsManager,
) : BaseMviDelegate<SlimSearchViewModelDelegate.InnerState, State, Effect>() {

    data class InnerState(
        val tab: Tab = Tab.FLIGHTS,
        val isHotelMultiRoomAvailable: Boolean = false,
    ) {
        /** In the order the card shows the tabs. */
        enum class Tab { FLIGHTS, HOTELS, HOMES, CARS }
    }

    override val initialChange: Change<InnerState, Effect> =
        withEffects(InnerState(), Effect.OnTabsViewed(InnerState.Tab.values().toList()))

    init {
        enqueue(
            homePageExperimentsManager.isHotelMultiRoomAvailable()
                .map { available -> HotelMultiRoomAvailableUpdate(this, available) }
        )
    }

    override fun mapState(state: InnerState): State = State.NotSupported

    fun onTabSelected(tab: InnerState.Tab) = enqueue { state: InnerState -> asChange(state.copy(tab = tab)) }

    fun onSearchFlights(route: Route, travelDates: TravelDates, travelersCount: TravelersCount, tripFilter: TripFilter) =
        enqueue(SearchFlightsUpdate(this, route, travelDates, travelersCount, tripFilter))

    fun onSearchHomes(location: HomesLocationWithType, travelDates: HomesTravelDates, guests: HomesGuests) =
        enqueue(SearchHomesUpdate(this, location, travelDates, guests))

    fun onSearchCars(searchParams: AvailabilitySearchParams) =
        enqueue(SearchCarsUpdate(this, searchParams))

    fun onStartDefaultCarsFlow() = enqueue { state: InnerState -> withEffects(state, Effect.OnStartDefaultCarsFlow) }
}
