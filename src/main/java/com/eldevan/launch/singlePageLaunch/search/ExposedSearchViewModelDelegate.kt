/*
 * Turns the tab content stream and the user's taps into the exposed search bar's UI state. At
 * construction, init queues a visibility change and subscribes to the content manager's
 * tabsContent, turning each emission into a change. Every public handler enqueues either a named
 * change or a reducer lambda that returns the state together with tracking or navigation Effects.
 * mapState then projects InnerState into State: NotSupported while showExposedSearch is false,
 * otherwise headers for all tabs plus the body of the selected tab only. Some reducers call the
 * content manager directly and return the state unchanged, so what the form shows then depends on
 * the tabsContent subscription.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.HomePageExperimentsManager
import com.eldevan.launch.singlePageLaunch.manager.search.ExposedSearchTabContentManager
import com.eldevan.launch.singlePageLaunch.manager.search.TabsContent
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabLocationFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabTimeFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchView
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType as HomesLocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates as HomesTravelDates
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates as LodgingTravelDates
import com.eldevan.mountainview.lodging.search.model.LocationWithType as LodgingLocationWithType
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change as MviChange
import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import java.util.UUID

/**
 * Drives the exposed search bar of the home screen: one form per vertical (hotels, flights, cars,
 * homes), filled from [ExposedSearchTabContentManager]. Taps become [Effect]s that the launch
 * activity turns into tracking and navigation.
 */
class ExposedSearchViewModelDelegate(
    val exposedSearchTabContentManager: ExposedSearchTabContentManager,
    private val homePageExperimentsManager: HomePageExperimentsManager,
    private val logger: Logger,
) : BaseMviDelegate<ExposedSearchViewModelDelegate.InnerState, State, Effect>() {

    /**
     * [hotelScopeContextId] names the hotel search scope the hotel pickers and the search share.
     * [carsDriverAge] is the age the user typed, kept while the stored driver age stays the same.
     */
    data class InnerState(
        val tabsContent: TabsContent = TabsContent.DEFAULT,
        val tab: Tab = Tab.HOTELS,
        val tripType: ExposedSearchFlightsTabTripType = ExposedSearchFlightsTabTripType.RoundTrip,
        val showExposedSearch: Boolean = false,
        val isExposedSearchV2Available: Boolean = false,
        val hotelScopeContextId: String = UUID.randomUUID().toString(),
        val carsDriverAge: String? = null,
        val carsMinPossiblePickUpTime: LocalTime? = null,
        val carsMinPossibleDropOffTime: LocalTime? = null,
        val includeBasicFare: Boolean = true,
        val nonStopOnly: Boolean = false,
    ) {
        /** In the order the search bar shows the tabs. */
        enum class Tab { HOTELS, FLIGHTS, CARS, HOMES }
    }

    /**
     * Starts with defaults: TabsContent.DEFAULT, the hotels tab, round trip, and showExposedSearch
     * false, so mapState yields NotSupported until a later change turns visibility on.
     * hotelScopeContextId gets a fresh random UUID here, once per delegate, and copy() keeps it on
     * every later state.
     */
    override val initialChange: MviChange<InnerState, Effect> = asChange(InnerState())

    /** Time picker callbacks of the cars tab. */
    val onPickUpTimeChanged: (Timepoint) -> Unit = { enqueue(PickUpTimeChangedSelection(it.hour, it.minute, this)) }
    /**
     * Only the hour and minute reach the change, as for pick-up; any seconds in the Timepoint are
     * dropped.
     */
    val onDropOffTimeChanged: (Timepoint) -> Unit = { enqueue(DropOffTimeChangedSelection(it.hour, it.minute, this)) }

    /**
     * Both are queued while the delegate is being built, with the visibility change before the
     * content subscription.
     */
    init {
        enqueue(UpdateExposedSearchVisibility(this, true, true))
        // doOnError only logs. The error still travels on to whatever enqueue does with the
        // stream, so no fallback content is produced here.
        enqueue(
            exposedSearchTabContentManager.tabsContent
                .doOnError { logger.e("Exposed search tabs content failed", it) }
                .map { UpdateTabsContentState(it, this) }
        )
    }

    /**
     * Headers follow the Tab enum order, and tapping one enqueues onSearchTabChanged. Only the
     * selected tab's body is built on each pass. onViewActive asks the manager to refresh each
     * time the view becomes active.
     */
    override fun mapState(state: InnerState): State =
        if (!state.showExposedSearch) State.NotSupported
        else State.Supported(
            onViewActive = { exposedSearchTabContentManager.refresh() },
            exposedSearch = ExposedSearchView(
                tabs = InnerState.Tab.values().map { tab ->
                    ExposedSearchView.TabHeader(getTextValue(tab.title), tab.icon) { onSearchTabChanged(tab) }
                },
                selectedTab = when (state.tab) {
                    InnerState.Tab.HOTELS -> hotelSearch(state)
                    InnerState.Tab.FLIGHTS -> flightSearch(state)
                    InnerState.Tab.CARS -> carSearch(state)
                    InnerState.Tab.HOMES -> homeSearch(state)
                }
            )
        )

    /**
     * The when is exhaustive, so a new Tab needs a branch here, in icon and in mapState's body
     * selection.
     */
    private val InnerState.Tab.title: Int
        get() = when (this) {
            InnerState.Tab.HOTELS -> R.string.exposed_search_tab_hotels
            InnerState.Tab.FLIGHTS -> R.string.exposed_search_tab_flights
            InnerState.Tab.CARS -> R.string.exposed_search_tab_cars
            InnerState.Tab.HOMES -> R.string.exposed_search_tab_homes
        }

    private val InnerState.Tab.icon: Int
        get() = when (this) {
            InnerState.Tab.HOTELS -> R.drawable.ic_system_hotel_solid
            InnerState.Tab.FLIGHTS -> R.drawable.ic_system_airplane_diagonal
            // Cars and homes share the same location icon.
            InnerState.Tab.CARS, InnerState.Tab.HOMES -> R.drawable.ic_system_location_solid
        }

    /**
     * Without a location the search action is null. The travelers text sums every guest type, so
     * counts of 2 and 1 show "3". The location, dates and travelers taps go through the wrapper
     * types named here rather than calling the public handlers directly.
     */
    private fun hotelSearch(state: InnerState): ExposedSearchView.TabBody.HotelSearch {
        val hotels = state.tabsContent.hotels
        val location = hotels.location
        return ExposedSearchView.TabBody.HotelSearch(
            locationText = getTextValue(location?.location?.label),
            datesText = dateRangeText(hotels.dates.startDay, hotels.dates.endDay),
            travelersText = getTextValue(hotels.lodgingSearchCriteria.lodgingGuestCount.typeCounts.values.sum().toString()),
            // The guest count lives in the lodging search criteria; the hotels tab starts its search from there.
            onSearchButtonClicked = location?.let { { MapStateOnSearchExposedHotels(this)(it, hotels.dates, hotels.lodgingSearchCriteria.lodgingGuestCount) } },
            onLocationFieldClicked = MapStateOnSelectHotelsLocationField(this),
            onDatesFieldClicked = MapStateOnSelectHotelsDatesField(this),
            onTravelersFieldClicked = MapStateOnSelectHotelsTravelersField(this),
        )
    }

    /**
     * The dates text is departure to return for a round trip. Any other TravelDates shows the
     * departure at both ends, e.g. a one-way on the 5th reads "5th – 5th". Without a route the
     * one-way/round-trip block shows Route.EMPTY. Multi-city legs with no origin, destination or
     * date show null text. Travelers add all four counts: 2 adults, 1 child and 1 lap infant give
     * "4". The basic-fare and non-stop flags come from InnerState, not from the tab content.
     */
    private fun flightSearch(state: InnerState): ExposedSearchView.TabBody.FlightSearch {
        val flights = state.tabsContent.flights
        val route = flights.route
        val tripType = state.tripType
        return ExposedSearchView.TabBody.FlightSearch(
            oneWayReturn = ExposedSearchView.TabBody.FlightSearch.OneWayReturn(
                route = route?.let {
                    ExposedSearchView.TabBody.FlightSearch.Route(
                        departureLocationText = getTextValue(it.origin.code),
                        arrivalLocationText = getTextValue(it.destination.code),
                        datesText = flights.travelDates?.let { dateRangeText(it.departure, (it as? TravelDates.RoundTrip)?.`return` ?: it.departure) } ?: getTextValue(null as String?),
                    )
                } ?: ExposedSearchView.TabBody.FlightSearch.Route.EMPTY,
                onSelectDeparture = ToFlightsTabSelectDepartureLocation(`ExposedSearchViewModelDelegate$mapState$3`(this), tripType),
                onSelectArrival = ToFlightsTabSelectArrivalLocation(MapStateOnSelectFlightArrivalLocation(this), tripType),
                onSelectDates = ToFlightsTabSelectDates(`ExposedSearchViewModelDelegate$mapState$5`(this), tripType),
                onSwapLocation = ToFlightsTabSwapLocations(MapStateOnSwapLocations(this), tripType),
            ),
            multiCity = ExposedSearchView.TabBody.FlightSearch.MultiCity.EMPTY.copy(
                routes = flights.multiCityRoutes.map { ExposedSearchView.TabBody.FlightSearch.Route(getTextValue(it.origin?.code), getTextValue(it.destination?.code), it.date?.let { d -> TextState.Value(TextResource.FormatValue(getDateArg(d))) } ?: getTextValue(null as String?)) },
                onSelectDeparture = MapStateOnSelectMultiCityDeparture(this),
                onSelectArrival = `ExposedSearchViewModelDelegate$mapState$4`(this),
                onSelectDates = `ExposedSearchViewModelDelegate$mapState$6`(this),
                onRemoveRoute = MapStateOnRemoveRoute(this),
                onAddRoute = { onAddRoute() },
                onSwapLocations = MapStateOnSwapMCLocations(this),
            ),
            travelersText = getTextValue(flights.passengers.run { adults + children + infantsInSeat + infantsOnLap }.toString()),
            onSelectTravelers = ToFlightsTabSelectTravelers(`ExposedSearchViewModelDelegate$mapState$7`(this), tripType),
            selectedTripType = tripType,
            onSearchButtonClicked = when {
                // Multi-city gets a search action whatever the one-way route or dates hold.
                tripType == ExposedSearchFlightsTabTripType.MultiCity -> MapStateOnSearchMultiCityFlights(this)
                // One-way and round trip need both a route and travel dates; with either missing
                // the action is null. The content's tripFilter is passed along unchanged.
                route != null && flights.travelDates != null -> {
                    { onSearchExposedFlights(route, flights.travelDates, flights.passengers, flights.tripFilter) }
                }
                else -> null
            },
            onTripTypeTabClicked = MapStateOnSelectFlightTripType(this),
            includeBasicFare = state.includeBasicFare,
            onToggleBasicFares = ToFlightsTabToggleBasicFare(`ExposedSearchViewModelDelegate$mapState$8`(this), tripType),
            nonStopOnly = state.nonStopOnly,
            onToggleNonStop = ToFlightsTabToggleNonStop(`ExposedSearchViewModelDelegate$mapState$9`(this), tripType),
        )
    }

    /**
     * A typed driver age is shown ahead of the stored one. The search action needs a pick-up
     * location, plus a drop-off location unless isSameDropOff is set; in that case pick-up is used
     * for both. At search time the typed age goes through toIntOrNull, so "abc" falls back to the
     * stored age. Missing locations show an empty string. Times use TIME_PATTERN, and the age
     * error is always Gone here.
     */
    private fun carSearch(state: InnerState): ExposedSearchView.TabBody.CarSearch {
        val cars = state.tabsContent.cars
        return ExposedSearchView.TabBody.CarSearch(
            pickUpLocationText = cars.pickUpLocation?.toTextState() ?: getTextValue(""),
            dropOffLocationText = cars.dropOffLocation?.toTextState() ?: getTextValue(""),
            datesText = dateRangeText(cars.pickUpDate, cars.dropOffDate),
            startTimeText = getTextValue(cars.pickUpTime.toString(TIME_PATTERN)),
            endTimeText = getTextValue(cars.dropOffTime.toString(TIME_PATTERN)),
            driverAge = state.carsDriverAge ?: cars.driverAge.toString(),
            // Same drop-off returns the car where it was picked up; the typed age goes with the search.
            onSearchButtonClicked = cars.pickUpLocation?.let { pickUp -> (if (cars.isSameDropOff) pickUp else cars.dropOffLocation)?.let { dropOff ->
                { MapStateOnSearchExposedCars(this)(AvailabilitySearchParams(pickUp, dropOff, cars.pickUpDate.toLocalDateTime(cars.pickUpTime), cars.dropOffDate.toLocalDateTime(cars.dropOffTime), state.carsDriverAge?.toIntOrNull() ?: cars.driverAge)) } } },
            onAnyLocationFieldClicked = MapStateOnAnyLocationFieldClicked(this),
            onAnyTimeFieldClicked = `ExposedSearchViewModelDelegate$mapState$23`(this),
            onDriverAgeClicked = `ExposedSearchViewModelDelegate$mapState$25`(this),
            onDatesClicked = `ExposedSearchViewModelDelegate$mapState$26`(this),
            onDriverAgeUpdate = { onDriverAgeUpdate(it) },
            onSameDropOffToggleClicked = MapStateOnSameDropOffToggleClicked(this),
            isExposedSearchV2Available = state.isExposedSearchV2Available,
            isSameDropOff = cars.isSameDropOff,
            driverAgeErrorMessage = TextState.Gone,
        )
    }

    /**
     * Without a location the search action is null. Travelers count adults plus children only, so
     * 2 and 1 show "3".
     */
    private fun homeSearch(state: InnerState): ExposedSearchView.TabBody.HomeSearch {
        val homes = state.tabsContent.homes
        val location = homes.location
        return ExposedSearchView.TabBody.HomeSearch(
            locationText = getTextValue(location?.location?.label),
            datesText = dateRangeText(homes.dates.startDay, homes.dates.endDay),
            travelersText = getTextValue((homes.guests.adults + homes.guests.children).toString()),
            onSearchButtonClicked = location?.let { { onSearchExposedHomes(it, homes.dates, homes.guests) } },
            onLocationFieldClicked = `ExposedSearchViewModelDelegate$mapState$27`(this),
            onDatesFieldClicked = `ExposedSearchViewModelDelegate$mapState$28`(this),
            onTravelersFieldClicked = `ExposedSearchViewModelDelegate$mapState$29`(this),
        )
    }

    //region Tabs

    fun onSearchTabChanged(tab: InnerState.Tab) = enqueue(ExposedSearchViewModelDelegateOnSearchTabChanged(this, tab))

    //endregion

    //region Hotels

    fun onSelectHotelsLocationField() = enqueue(ExposedSearchViewModelDelegateOnSelectHotelsLocationField(this))
    /**
     * Like the location field handler above, each hotels handler only queues a change. What it
     * emits is decided when the change runs against the current state.
     */
    fun onSelectHotelsDatesField() = enqueue(ExposedSearchViewModelDelegateOnSelectHotelsDatesField(this))
    fun onSelectHotelsTravelersField() = enqueue(ExposedSearchViewModelDelegateOnSelectHotelsTravelersField(this))
    /**
     * Queues a hotel search for exactly the location, dates and guests given, not for what the
     * state holds.
     */
    fun onSearchExposedHotels(location: LodgingLocationWithType, dates: LodgingTravelDates, guests: LodgingGuestCount) =
        enqueue(ExposedSearchViewModelDelegateOnSearchExposedHotels(this, location, dates, guests))

    //endregion

    //region Flights

    fun onSelectFlightTripType(type: ExposedSearchFlightsTabTripType) =
        enqueue(ExposedSearchViewModelDelegateOnSelectFlightTripType(this, type))
    /**
     * The departure, arrival, dates and travelers handlers take the trip type that was selected
     * when mapState built the form, through the wrappers it creates.
     */
    fun onSelectFlightDepartureLocation(tripType: ExposedSearchFlightsTabTripType) =
        enqueue(ExposedSearchViewModelDelegateOnSelectFlightDepartureLocation(this, tripType))
    fun onSelectFlightArrivalLocation(tripType: ExposedSearchFlightsTabTripType) =
        enqueue(ExposedSearchViewModelDelegateOnSelectFlightArrivalLocation(this, tripType))
    fun onSelectFlightDates(tripType: ExposedSearchFlightsTabTripType) =
        enqueue(ExposedSearchViewModelDelegateOnSelectFlightDates(this, tripType))
    fun onSelectFlightTravelers(tripType: ExposedSearchFlightsTabTripType) =
        enqueue(ExposedSearchViewModelDelegateOnSelectFlightTravelers(this, tripType))

    /** Swaps origin and destination of the one-way or round-trip route. */
    fun onSwapLocations(tripType: ExposedSearchFlightsTabTripType) = enqueue { state: InnerState ->
        state.tabsContent.flights.route?.let { exposedSearchTabContentManager.updateRoute(Route(it.destination, it.origin)) }
        // The tracking effect is emitted even when there is no route and nothing was swapped. The
        // state is returned unchanged; the swapped route is handed to the manager.
        withEffects(state, Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.SwapLocations))
    }

    /**
     * Flips the flag in state, so two taps restore it. Each tap is tracked.
     */
    fun onToggleBasicFaresFilter(tripType: ExposedSearchFlightsTabTripType) = enqueue { state: InnerState ->
        withEffects(state.copy(includeBasicFare = !state.includeBasicFare), Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.BasicFaresToggle))
    }

    /**
     * Same as the basic-fare toggle: the flag lives in InnerState, and each flip is tracked.
     */
    fun onToggleNonStopFilter(tripType: ExposedSearchFlightsTabTripType) = enqueue { state: InnerState ->
        withEffects(state.copy(nonStopOnly = !state.nonStopOnly), Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.NonStopToggle))
    }

    /**
     * Queues a search for the given route, dates, travelers and filter. flightSearch only offers
     * this path when both route and dates exist.
     */
    fun onSearchExposedFlights(route: Route, travelDates: TravelDates, travelersCount: TravelersCount, tripFilter: TripFilter) =
        enqueue(OnSearchExposedFlights(this, route, travelDates, travelersCount, tripFilter))

    /**
     * The tracking effect always comes first. With V2 the location picker opens for this leg with
     * all the legs and a starting date for it; otherwise the generic multi-city field effect is
     * sent.
     */
    fun onSelectMultiCityDeparture(index: Int) = enqueue { state: InnerState ->
        withEffects(
            state,
            Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.DepartureLocation),
            if (state.isExposedSearchV2Available) {
                Effect.OnSelectMultiCityLocation(index, state.tabsContent.flights.multiCityRoutes, state.multiCityStartingDate(index))
            } else Effect.OnSelectFlightFieldV1(ExposedSearchFlightsTabTripType.MultiCity),
        )
    }
    /**
     * index is the leg's position in flights.multiCityRoutes, in the order flightSearch lists
     * them.
     */
    fun onSelectMultiCityArrival(index: Int) = enqueue(ExposedSearchViewModelDelegateOnSelectMultiCityArrival(index, this))
    fun onSelectMultiCityDates(index: Int) = enqueue(ExposedSearchViewModelDelegateOnSelectMultiCityDates(index, this))
    /**
     * The same leg index is used for removal.
     */
    fun onRemoveRoute(index: Int) = enqueue(OnRemoveRoute(index, this))
    /**
     * The manager swaps the leg's locations. The reducer tracks the tap and returns the state
     * unchanged.
     */
    fun onSwapMCLocations(index: Int) = enqueue { state: InnerState ->
        exposedSearchTabContentManager.swapMultiCityLocationsAt(index)
        withEffects(state, Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.SwapLocations))
    }
    /**
     * Private: only the onAddRoute lambda built in flightSearch reaches it. The manager appends
     * the leg, and the state here stays unchanged.
     */
    private fun onAddRoute() = enqueue { state: InnerState ->
        exposedSearchTabContentManager.addMultiCityRoute()
        withEffects(state, Effect.OnTrackFlightInputField(ExposedSearchFlightsTabFieldType.AddMulticityFlight))
    }
    /**
     * Queues the multi-city search. Whether it goes ahead is decided when the change runs, not in
     * flightSearch.
     */
    fun onSearchMultiCityFlights() = enqueue(ExposedSearchViewModelDelegateOnSearchMultiCityFlights(this))

    //endregion

    //region Cars

    fun onAnyLocationFieldClicked(type: ExposedSearchCarsTabLocationFieldType) =
        enqueue(`ExposedSearchViewModelDelegate$onAnyLocationFieldClicked$1`(this, type))
    /**
     * Queued like the other cars handlers; the change reads the dates from the state it runs
     * against.
     */
    fun onCarsDatesClicked() =
        enqueue(`ExposedSearchViewModelDelegate$onCarsDatesClicked$1`(this))
    /**
     * type tells pick-up from drop-off time; the picked time comes back through
     * onPickUpTimeChanged or onDropOffTimeChanged.
     */
    fun onCarsTimeFieldClicked(type: ExposedSearchCarsTabTimeFieldType) = enqueue(OnCarsTimeFieldClicked(this, type))
    fun onDriverAgeClicked() = enqueue(OnDriverAgeClicked(this))
    /**
     * driverAge is the raw typed text, possibly null. It is parsed only when carSearch builds the
     * search parameters.
     */
    fun onDriverAgeUpdate(driverAge: String?) = enqueue(OnDriverAgeUpdate(this, driverAge))
    /**
     * The new toggle value is passed in rather than flipped from state.
     */
    fun onSameDropOffToggleClicked(isSameDropOff: Boolean) = enqueue(OnSameDropOffToggleClicked(this, isSameDropOff))
    /**
     * Queues the search with parameters already built by carSearch.
     */
    fun onSearchExposedCars(searchParams: AvailabilitySearchParams) = enqueue(OnSearchExposedCars(this, searchParams))

    //endregion

    //region Homes

    fun onHomesLocationFieldClicked() = enqueue(OnHomesLocationFieldClicked(this))
    /**
     * Homes handlers mirror the hotels ones: each queues a change that reads the current state
     * when it runs.
     */
    fun onHomesDatesFieldClicked() = enqueue(OnHomesDatesFieldClicked(this))
    fun onHomesTravelersFieldClicked() = enqueue(OnHomesTravelersFieldClicked(this))
    /**
     * Queues a homes search for exactly the arguments given.
     */
    fun onSearchExposedHomes(location: HomesLocationWithType, dates: HomesTravelDates, guests: HomesGuests) =
        enqueue(OnSearchExposedHomes(this, location, dates, guests))

    //endregion

    /** "start – end" of a stay or rental. */
    private fun dateRangeText(startDate: LocalDate, endDate: LocalDate): TextState.Value =
        textValue(R.string.home_screen_search_date_range, getDateArg(startDate), getDateArg(endDate))

    companion object {
        // 24-hour Joda pattern with zero padding: 9:05 shows "09:05" and 14:30 shows "14:30".
        private const val TIME_PATTERN = "HH:mm"
    }
}
