/*
 * Runs the flight location search screen. It holds the screen state as Compose state, turns each
 * input given to onInput into state changes, lookups and effects, and decides when search is
 * enabled. At construction it seeds the state from the given trip type, airports and dates, pushes
 * the stored filter choices into the filter manager, and starts coroutines that resolve the
 * starting airports, load the remote entry point and follow traveler counts. The chosen origin and
 * destination are kept in the base class as category items, while display text and multi-city legs
 * live in the state; updateSearchButton recomputes searchEnabled from both. Region codes become
 * routes only after the first emission of the regions observable, and effects leave through
 * several shared flows, so collectors can listen per kind.
 */
package com.eldevan.air.search.search.v2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.eldevan.air.api.data.forCode
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.TripType
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.search.AirAutocompleteManager
import com.eldevan.air.search.search.AirAutocompleteManager.Query
import com.eldevan.air.search.search.AirAutocompleteManager.TripPart
import com.eldevan.air.search.search.AirLocationSearchEffect
import com.eldevan.air.search.search.AirLocationSearchInput
import com.eldevan.air.search.search.AirLocationSearchInput.LocationType
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import com.eldevan.air.search.search.v2.AirLocationUIState.CategoryItem
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.api.data.Region
import com.eldevan.api.data.toApiModel
import com.eldevan.mountainview.flight.search.AirLocationSearchFilterManager
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.collect
import org.joda.time.LocalDate

/**
 * Constructor arguments only seed the starting state. isReadOnly turns off traveler editing and
 * the trip type choice. screenType decides whether the date picker and details section show, and
 * whether choosing both ends finishes the flow at once (SIMPLE) or waits for dates (DETAILED).
 */
internal class AirLocationSearchViewModel(
    airAutocompleteManager: AirAutocompleteManager,
    val travelersCountManager: TravelersCountManager,
    val airLocationSearchSettingsProvider: AirLocationSearchSettingsProvider,
    val regions: Observable<Map<Region.Id, Region>>,
    val localeReader: HopperLocaleReader,
    isReadOnly: Boolean,
    showMC: Boolean,
    type: TripType?,
    originAirport: String?,
    destinationAirport: String?,
    departureDate: LocalDate?,
    returnDate: LocalDate?,
    val flowCoordinator: FlowCoordinator,
    val airLocationSearchFilterManager: AirLocationSearchFilterManager,
    val nearbyDatesFlexibilityManager: NearbyDatesFlexibilityManager?,
    val airSearchExperimentsManager: AirSearchExperimentsManager,
    val screenType: AirLocationSearchFragment.ScreenType
) : AirLocationBaseViewModel(airAutocompleteManager, isReadOnly) {

    /**
     * This is Compose snapshot state, so composables that read it redraw on each assignment. Every
     * update in this class copies the current state and assigns the copy back rather than mutating
     * it. Dates map as follows: both dates give RoundTrip, a departure alone gives OneWay, and a
     * return date without a departure gives no dates. A null trip type starts as RoundTrip.
     */
    override var airUiState: AirLocationUIState by mutableStateOf(
        AirLocationUIState.AirLocationSearchUIState(
            travelDate = when {
                (departureDate != null && returnDate != null) -> {
                    TravelDates.RoundTrip(departureDate, returnDate)
                }
                (departureDate != null) -> {
                    TravelDates.OneWay(departureDate)
                }
                else -> null
            },
            editPaxEnabled = !isReadOnly,
            showTripType = !isReadOnly,
            searchEnabled = false,
            showDatePicker = screenType == AirLocationSearchFragment.ScreenType.DETAILED,
            showMCTab = showMC,
            aboveInputsEntryPoint = null,
            showDetailsSection = screenType == AirLocationSearchFragment.ScreenType.DETAILED,
            tripTypes = listOf(
                AirLocationUIState.TripType.RoundTrip,
                AirLocationUIState.TripType.OneWay,
                AirLocationUIState.TripType.MultiCity
            ),
            tripTypeSelected = when (type) {
                TripType.OneWay -> AirLocationUIState.TripType.OneWay
                TripType.RoundTrip -> AirLocationUIState.TripType.RoundTrip
                TripType.MultiCity -> AirLocationUIState.TripType.MultiCity
                else -> AirLocationUIState.TripType.RoundTrip
            },
            isDirectFlightsFilterChecked = airSearchExperimentsManager.ignoreAirSearchToggleFiltersPersistence.not() && airLocationSearchSettingsProvider.isDirectFlightsFilterChecked,
            isDirectFlightsFilterAvailable = type != TripType.MultiCity,
            isIncludeBasicFaresFilterChecked = if (airSearchExperimentsManager.ignoreAirSearchToggleFiltersPersistence) {
                // When the experiment flag says to ignore stored toggles, basic fares start
                // included and direct flights start unchecked. This matches the filters that init
                // pushes into the filter manager.
                true
            } else {
                airLocationSearchSettingsProvider.isIncludeBasicFaresFilterChecked
            }
        )
    )

    /**
     * Each flow is built with no replay and no buffer. An emit suspends until every current
     * collector has taken the value, and with no collector the value is dropped. These three
     * emitters are separate from the base class emitters, so the screen can collect them one kind
     * at a time.
     */
    val openPaxEffectEmitter = MutableSharedFlow<AirLocationSearchEffect>()
    val multiCityRouteSelectedEffectEmitter = MutableSharedFlow<AirLocationSearchEffect>()
    val routeCompletionEffectEmitter = MutableSharedFlow<AirLocationSearchEffect>()

    /** Last GPS fix, kept here for the multi-city search; the base class keeps its own copy. */
    private var latestGpsLocation: Location? = null

    /** Subscription to the filter manager's trip filter, released when the view model is cleared. */
    private var tripFilterDisposable: Disposable? = null

    init {
        // These are the same starting values the state was built with. They are worked out again
        // here so the shared filter manager starts in agreement with the toggles shown.
        val initialDirectFlightsFilterCheckedStatus =
            if (airSearchExperimentsManager.ignoreAirSearchToggleFiltersPersistence) {
                false
            } else {
                airLocationSearchSettingsProvider.isDirectFlightsFilterChecked
            }
        val initialIncludeBasicFaresFilterCheckedStatus =
            if (airSearchExperimentsManager.ignoreAirSearchToggleFiltersPersistence) {
                true
            } else {
                airLocationSearchSettingsProvider.isIncludeBasicFaresFilterChecked
            }
        // The layover filter is ExcludeLayovers only when direct flights is checked. The fare
        // filter is ExcludeBasicFares only when basic fares are not included. In every other case
        // null is passed.
        airLocationSearchFilterManager.setLayoverFilter(
            if (initialDirectFlightsFilterCheckedStatus) TripFilter.LayoverFilter.ExcludeLayovers else null
        )
        airLocationSearchFilterManager.setFareFilter(
            if (initialIncludeBasicFaresFilterCheckedStatus) null else TripFilter.FareFilter.ExcludeBasicFares
        )

        // Given starting airports override the trip type: RoundTrip when both dates are present,
        // otherwise OneWay, even if MultiCity was requested. The picker variant of the state is
        // left as is.
        if (originAirport != null || destinationAirport != null) {
            val originQuery = originAirport?.let { Query.Label(it) }
            val destinationQuery = destinationAirport?.let { Query.Label(it) }
            airUiState = when (val uiState = airUiState) {
                is AirLocationUIState.AirLocationSearchUIState -> {
                    uiState.copy(
                        tripTypeSelected = if (departureDate != null && returnDate != null) AirLocationUIState.TripType.RoundTrip else AirLocationUIState.TripType.OneWay,
                    )
                }
                is AirLocationUIState.AirLocationPickerUIState -> {
                    uiState
                }
            }
            // The origin is looked up before the destination in one coroutine, so the destination
            // lookup waits for the origin lookup to end. These calls only set the base class
            // selections; the names shown are filled in by searchOriginAirport, which is launched
            // below.
            viewModelScope.launch {
                originQuery?.let {
                    searchStartingLocationDirection(
                        query = it,
                        tripPart = TripPart.Origin
                    )
                }
                destinationQuery?.let {
                    searchStartingLocationDirection(
                        query = it,
                        tripPart = TripPart.Destination
                    )
                }
            }
        } else {
            // With no starting airports, searchLocation runs on the origin text already held in
            // the state.
            searchLocation(
                query = Query.Label(airUiState.origin),
                locationType = LocationType.Origin
            )
        }
        // A return date without a departure is ignored here. updateDate also copies the departure
        // onto the first multi-city leg and recomputes the search button.
        if (departureDate != null) {
            updateDate(
                if (returnDate != null) TravelDates.RoundTrip(
                    departure = departureDate,
                    `return` = returnDate
                ) else TravelDates.OneWay(departureDate)
            )
        }
        // Each task gets its own child coroutine. loadEntryPoints and observePassengers collect
        // streams that may never end, so running them one after another would starve the later
        // ones.
        viewModelScope.launch {
            launch { searchOriginAirport(originAirport, destinationAirport) }
            launch { this@AirLocationSearchViewModel.loadEntryPoints() }
            launch { observePassengers(originAirport, destinationAirport) }
        }
        // Mirrors filter changes made anywhere through the shared manager into the two toggles.
        // The subscription is kept so that onCleared can dispose it.
        tripFilterDisposable = airLocationSearchFilterManager.getTripFilterObservable().subscribe { tripFilter ->
            val layoverFilterUpdated = tripFilter.layoverFilter == TripFilter.LayoverFilter.ExcludeLayovers
            // The state is written only when the value really differs. So when the manager echoes
            // back a filter this view model has just set, no extra state write happens.
            if (uiState.isDirectFlightsFilterChecked != layoverFilterUpdated) {
                airUiState = uiState.copy(
                    isDirectFlightsFilterChecked = layoverFilterUpdated
                )
            }

            // Basic fares count as included unless the fare filter is exactly ExcludeBasicFares,
            // so a null fare filter shows as checked.
            val fareFilterUpdated = tripFilter.fareFilter != TripFilter.FareFilter.ExcludeBasicFares
            if (uiState.isIncludeBasicFaresFilterChecked != fareFilterUpdated) {
                airUiState = uiState.copy(
                    isIncludeBasicFaresFilterChecked = fareFilterUpdated
                )
            }
        }
    }

    /**
     * The Rx subscription is not tied to viewModelScope, so it is released here by hand before the
     * base class clears.
     */
    override fun onCleared() {
        tripFilterDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Queries autocomplete and picks the first Location item whose code exactly equals the label,
     * searching categories in order. For example, Label("JFK") with results [cities: NYC]
     * [airports: JFK, LGA] selects the JFK item. A non-label query compares against an empty code.
     * A failure from queryLocations is returned as is and no selection changes.
     */
    internal suspend fun searchStartingLocationDirection(query: Query, tripPart: TripPart): Result<Unit> =
        airAutocompleteManager.queryLocations(query, tripPart, emptyList())
            .map { it.mapToState(true) }
            .map { categories ->
                val locationQuery = (query as? Query.Label)?.value.orEmpty()
                categories
                    .firstOrNull { category ->
                        category.items
                            .any { item ->
                                (item as? CategoryItem.Location)?.code == locationQuery
                            }
                    }
                    ?.items
                    ?.firstOrNull {
                        (it as? CategoryItem.Location)?.code == locationQuery
                    } as? CategoryItem.Location
            }
            .map { selectedLocation ->
                when (tripPart) {
                    // A successful query with no matching code stores null, which clears any
                    // earlier selection for that side.
                    TripPart.Origin -> { selectedOrigin = selectedLocation }
                    TripPart.Destination -> { selectedDestination = selectedLocation }
                }
            }

    /**
     * Suspends for as long as the entry point flow emits. A holder with no data under the key
     * leaves the last entry point shown, and a holder with data replaces it.
     */
    internal suspend fun loadEntryPoints() {
        flowCoordinator.configureEntryPoints(listOf(SEARCH_SCREEN_ABOVE_INPUTS_ENTRY_POINT))
            .collect { holder ->
                holder.entryPointsData[SEARCH_SCREEN_ABOVE_INPUTS_ENTRY_POINT]?.let {
                    airUiState = uiState.copy(
                        aboveInputsEntryPoint = RemoteUIEntryPoint(
                            environment = holder.environment,
                            components = it,
                            entryPointIdentifier = SEARCH_SCREEN_ABOVE_INPUTS_ENTRY_POINT
                        )
                    )
                }
            }
    }

    /**
     * This getter casts, so it throws ClassCastException whenever airUiState holds the picker
     * variant. Every update made through uiState.copy therefore assumes the search variant.
     */
    val uiState: AirLocationUIState.AirLocationSearchUIState
        get() = airUiState as AirLocationUIState.AirLocationSearchUIState

    /**
     * Clears the suggestions and refreshes the button, whatever the screen type. On the SIMPLE
     * screen, once both ends are selected, it also tries to finish the route at once.
     */
    override fun locationSelected(location: CategoryItem.Location) {
        airUiState = uiState.copy(
            suggestions = emptyList()
        )

        val origin = selectedOrigin
        val destination = selectedDestination
        // This runs before the route check, so the button reflects the new selection even on the
        // DETAILED screen, where nothing further happens.
        updateSearchButton(uiState.tripTypeSelected)
        if (origin != null && destination != null) {
            when (screenType) {
                AirLocationSearchFragment.ScreenType.DETAILED -> {}
                AirLocationSearchFragment.ScreenType.SIMPLE -> {
                    viewModelScope.launch {
                        // Suspends until the first regions map arrives. If either code is missing
                        // from the map, forCode gives null and no effect is emitted.
                        val regions = regions.awaitFirst()
                        val origin = regions.forCode(origin.code, origin.regionType.toApiModel())
                        val destination =
                            regions.forCode(destination.code, destination.regionType.toApiModel())
                        if (origin != null && destination != null) {
                            effectsEmitter.emit(
                                AirLocationSearchEffect.SimpleRoutesSelectionComplete(
                                    Route(origin, destination)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch either edits the state synchronously or launches a coroutine to emit effects. An
     * effect can therefore arrive after later state changes have already been made.
     */
    fun onInput(input: AirLocationSearchInput) {
        when (input) {
            is AirLocationSearchInput.LocationSearch -> {
                onLocationInputUpdate(
                    locationInput = input.value,
                    locationType = input.locationType,
                    routeSelectedLocation = false,
                )
            }
            is AirLocationSearchInput.LocationSelected -> {
                onLocationSelected(input.location, input.closeKeyboard)
            }
            is AirLocationSearchInput.RecentLocationSelected -> onRecentLocationSelected(input)
            is AirLocationSearchInput.MulticityLocationSearch -> {
                onMulticityLocationInputUpdate(input.place, input.locationType, input.flightIndex, false)
            }
            is AirLocationSearchInput.MulticityLocationSelected -> {
                val location = input.location
                val selectedFlightIndex = input.flightIndex
                // The text typed into the focused field of that leg is captured before the leg is
                // updated. Its length is sent as the autocomplete search count, or 0 when there is
                // no text or no focused side. The index must be a valid leg, or the list read
                // throws.
                val selection = when (suggestionsType) {
                    LocationType.Origin -> {
                        uiState.multiCityRoutes[selectedFlightIndex].originString
                    }
                    LocationType.Destination -> {
                        uiState.multiCityRoutes[selectedFlightIndex].destinationString
                    }
                    null -> null
                }
                // skipSearch is true because the place has already been chosen, so writing it must
                // not start another lookup.
                onMulticityLocationInputUpdate(
                    place = Place(
                        regionType = location.regionType.name,
                        code = location.code,
                        name = location.name
                    ),
                    locationType = suggestionsType,
                    flightIndex = selectedFlightIndex,
                    skipSearch = true
                )
                // The suggestions are cleared so the list closes after a pick.
                airUiState = uiState.copy(
                    suggestions = emptyList()
                )
                viewModelScope.launch {
                    onMulticityLocationSelected(
                        selection?.length ?: 0,
                        location
                    )
                }
                updateSearchButton(uiState.tripTypeSelected)
            }
            is AirLocationSearchInput.InputFocused -> {
                onLocationInputUpdate(
                    when (input.locationType) {
                        LocationType.Origin -> airUiState.origin
                        LocationType.Destination -> airUiState.destination
                    },
                    input.locationType,
                    false
                )
            }
            AirLocationSearchInput.AddMultiCitySelection -> {
                // At most MAX_MULTICITY_SLICES legs are allowed; any further request is ignored.
                // The new leg starts from the last leg's destination when both its place and its
                // text are set. For example, [JFK→LAX] becomes [JFK→LAX, LAX→?]. last() needs at
                // least one leg to exist.
                if (uiState.multiCityRoutes.size < MAX_MULTICITY_SLICES) {
                    val newList: MutableList<MultiCityRoute> = ArrayList(uiState.multiCityRoutes)
                    val newFlight = MultiCityRoute.empty()
                    val last = newList.last()
                    newList.add(
                        if (last.destinationString != null && last.destination != null) {
                            newFlight.copy(
                                origin = last.destination,
                                originString = last.destinationString
                            )
                        } else {
                            newFlight
                        }
                    )
                    airUiState = uiState.copy(
                        multiCityRoutes = newList
                    )
                    updateSearchButton(uiState.tripTypeSelected)
                }
            }
            is AirLocationSearchInput.RemoveMultiCitySelection -> {
                val removeIndex: Int = input.index
                val flights: MutableList<MultiCityRoute> = ArrayList(uiState.multiCityRoutes)
                // An index out of range removes nothing, but the state is still rewritten and the
                // button recomputed.
                if (removeIndex < flights.size && removeIndex >= 0) {
                    flights.removeAt(removeIndex)
                }
                airUiState = uiState.copy(
                    multiCityRoutes = flights
                )
                updateSearchButton(uiState.tripTypeSelected)
            }
            // The picker opens only when both selections resolve in the regions map. Otherwise the
            // tap has no effect.
            AirLocationSearchInput.OnOpenDatePicker -> viewModelScope.launch {
                val origin = selectedOrigin
                val destination = selectedDestination
                if (origin != null && destination != null) {
                    val regions = regions.awaitFirst()
                    val origin = regions.forCode(origin.code, origin.regionType.toApiModel())
                    val destination =
                        regions.forCode(destination.code, destination.regionType.toApiModel())
                    if (origin != null && destination != null) {
                        effectsEmitter.emit(
                            AirLocationSearchEffect.OpenDatePicker(
                                route = Route(
                                    origin,
                                    destination
                                ),
                                tripType = uiState.tripTypeSelected.toDomain()
                            )
                        )
                    }
                }
            }
            AirLocationSearchInput.AirLocationSearchDismissed -> viewModelScope.launch { exitEffectEmitter.emit(AirLocationSearchEffect.Exit) }
            // Swaps both the base class selections and the display text, so the two stay paired.
            // This works when either side is null.
            AirLocationSearchInput.OnFlipRoute -> {
                val tempOrigin = selectedOrigin
                selectedOrigin = selectedDestination
                selectedDestination = tempOrigin
                val tempUIOrigin = airUiState.origin
                val tempUIDestination = airUiState.destination
                airUiState = when (val uiState = airUiState) {
                    is AirLocationUIState.AirLocationPickerUIState -> uiState.copy(
                        origin = tempUIDestination,
                        destination = tempUIOrigin
                    )
                    is AirLocationUIState.AirLocationSearchUIState -> uiState.copy(
                        origin = tempUIDestination,
                        destination = tempUIOrigin
                    )
                }
            }
            is AirLocationSearchInput.GpsLocation -> {
                // The fix is also stored locally, because onMulticityLocationInputUpdate uses it
                // for origin searches.
                latestGpsLocation = input.gpsLocation
                onGpsLocation(input.gpsLocation)
            }
            is AirLocationSearchInput.TripTypeChanged -> {
                val tripType = input.tripType
                // The new type is passed in directly, because tripTypeSelected in the state still
                // holds the old one at this point. The SearchTypeChanged effect follows
                // asynchronously.
                updateSearchButton(tripType)
                airUiState = uiState.copy(
                    tripTypeSelected = tripType
                )
                viewModelScope.launch { onTripTypeChanged(tripType) }
            }
            is AirLocationSearchInput.OnOpenMultiCityDatePicker -> viewModelScope.launch { onOpenMultiCityDatePicker(input) }
            AirLocationSearchInput.ClickedPaxSelection -> viewModelScope.launch {
                openPaxEffectEmitter.emit(
                    AirLocationSearchEffect.OpenPaxSelection
                )
            }
            is AirLocationSearchInput.OnOpenFlightPicker -> viewModelScope.launch {
                onOpenFlightPicker(
                    input
                )
            }
            is AirLocationSearchInput.OnSearch -> {
                val origin = selectedOrigin
                val destination = selectedDestination
                // Single trips need both selections. Multi-city ignores them and sends the legs as
                // held. A single trip with a missing side does nothing. searchEnabled is not
                // checked here.
                if (origin != null && destination != null && uiState.tripTypeSelected != AirLocationUIState.TripType.MultiCity) {
                    viewModelScope.launch { onSearch(origin, destination) }
                } else if (uiState.tripTypeSelected == AirLocationUIState.TripType.MultiCity) {
                    viewModelScope.launch { onSearchMultiCity() }
                }
            }
            is AirLocationSearchInput.OnDirectFlightsFilterCheckedChange -> {
                // The toggle is shown, saved to settings and applied to the filter manager, in
                // that order. If the manager then emits the new filter, the subscription in init
                // finds the state already matching.
                airUiState = uiState.copy(
                    isDirectFlightsFilterChecked = input.isChecked
                )
                airLocationSearchSettingsProvider.setDirectFlightsFilterStatus(input.isChecked)
                // The manager returns the whole combined filter, so FiltersChanged carries the
                // fare choice as well as the layover choice.
                val filter: TripFilter = airLocationSearchFilterManager.setLayoverFilter(
                    if (input.isChecked) TripFilter.LayoverFilter.ExcludeLayovers else null
                )
                // Both effects are emitted in one coroutine, so the specific change always reaches
                // collectors before FiltersChanged.
                viewModelScope.launch {
                    effectsEmitter.emit(AirLocationSearchEffect.DirectFlightsFilterChanged(input.isChecked))
                    effectsEmitter.emit(AirLocationSearchEffect.FiltersChanged(filter))
                }
            }

            is AirLocationSearchInput.OnIncludeBasicFaresFilterCheckedChange -> {
                // This mirrors the direct flights branch. Unchecking adds ExcludeBasicFares, and
                // checking clears the fare filter.
                airUiState = uiState.copy(
                    isIncludeBasicFaresFilterChecked = input.isChecked
                )
                airLocationSearchSettingsProvider.setIncludeBasicFaresFilterStatus(input.isChecked)
                val filter: TripFilter = airLocationSearchFilterManager.setFareFilter(
                    if (input.isChecked) null else TripFilter.FareFilter.ExcludeBasicFares
                )
                viewModelScope.launch {
                    effectsEmitter.emit(AirLocationSearchEffect.IncludeBasicFaresFilterChanged(input.isChecked))
                    effectsEmitter.emit(AirLocationSearchEffect.FiltersChanged(filter))
                }
            }
        }
    }

    /**
     * Writes the place into the leg at flightIndex, which must be in range or the list write
     * throws. A search runs only when skipSearch is false and a type is given. GPS coordinates are
     * used only for an origin with no place and a known GPS fix. Otherwise the search uses the
     * place code, or an empty label when the place is null.
     */
    fun onMulticityLocationInputUpdate(
        place: Place?,
        locationType: LocationType?,
        flightIndex: Int,
        skipSearch: Boolean
    ) {
        // With a null type no leg changes and no search runs.
        airUiState = when (locationType) {
            LocationType.Origin -> {
                val newList: MutableList<MultiCityRoute> = ArrayList(uiState.multiCityRoutes)
                newList[flightIndex] = newList[flightIndex].copy(origin = place)
                uiState.copy(
                    multiCityRoutes = newList
                )
            }
            LocationType.Destination -> {
                val newList: MutableList<MultiCityRoute> = ArrayList(uiState.multiCityRoutes)
                newList[flightIndex] = newList[flightIndex].copy(destination = place)
                uiState.copy(
                    multiCityRoutes = newList
                )
            }
            else -> uiState
        }
        if (!skipSearch && locationType != null) {
            // The field is copied into a local so the null check allows a smart cast.
            val latestGpsLocation = this.latestGpsLocation
            // For example, clearing the origin of a leg after a GPS fix searches by the fix's
            // latitude and longitude. Clearing a destination searches an empty label instead.
            if (locationType == LocationType.Origin && place == null && latestGpsLocation != null) {
                searchLocation(
                    Query.Location(
                        latestGpsLocation.latitude,
                        latestGpsLocation.longitude
                    ),
                    locationType
                )
            } else {
                searchLocation(Query.Label(place?.code.orEmpty()), locationType)
            }
        }
    }

    /**
     * Copies the single-trip selections and texts into the first multi-city leg, so switching to
     * MultiCity starts from them. Region type names are lowercased, which is the form
     * toLocationType reads back.
     */
    override fun onNonMCLocationUpdated() {
        val origin = selectedOrigin?.let { origin ->
            Place(
                regionType = origin.regionType.name.lowercase(),
                code = origin.code,
                name = origin.name
            )
        }
        val destination = selectedDestination?.let { destination ->
            Place(
                regionType = destination.regionType.name.lowercase(),
                code = destination.code,
                name = destination.name
            )
        }
        // An existing first leg keeps its date. With no legs, a new one takes the departure date,
        // or null when no dates are set.
        val firstFlight = uiState.multiCityRoutes.firstOrNull()?.copy(
            origin = origin,
            originString = uiState.origin,
            destination = destination,
            destinationString = uiState.destination
        ) ?: MultiCityRoute(
            origin,
            uiState.origin,
            destination,
            uiState.destination,
            uiState.travelDate?.departure
        )
        val multicity = ArrayList<MultiCityRoute>()
        multicity.add(firstFlight)
        // The number of legs is kept, but every leg after the first is reset to empty. For
        // example, three legs become [updated, empty, empty].
        while (multicity.size < uiState.multiCityRoutes.size) {
            multicity.add(MultiCityRoute.empty())
        }
        airUiState = uiState.copy(
            multiCityRoutes = multicity
        )
    }

    /**
     * The travel dates are replaced and the first leg's date set to the departure, with the other
     * legs kept. The list write at index 0 needs a first slot, which addAll fills only when legs
     * exist.
     */
    fun updateDate(travelDate: TravelDates) {
        val newList: MutableList<MultiCityRoute> = ArrayList()
        val flight = uiState.multiCityRoutes.firstOrNull()?.copy(date = travelDate.departure)
            ?: MultiCityRoute(null, null, null, null, travelDate.departure)
        newList.addAll(uiState.multiCityRoutes)
        newList[0] = flight
        airUiState =
            uiState.copy(travelDate = travelDate, multiCityRoutes = newList)
        updateSearchButton(uiState.tripTypeSelected)
    }

    /**
     * Works out searchEnabled from the selections, dates and legs. The first branch is chosen only
     * when the held dates match the given single trip type, so MultiCity always falls to the
     * second branch. A mismatch, such as RoundTrip chosen with OneWay dates, disables search.
     */
    fun updateSearchButton(tripType: AirLocationUIState.TripType) {
        val origin: CategoryItem.Location? = selectedOrigin
        val destination: CategoryItem.Location? = selectedDestination

        when {
            origin != null && destination != null &&
                (
                    uiState.travelDate != null &&
                        (
                            (uiState.travelDate is TravelDates.OneWay && tripType == AirLocationUIState.TripType.OneWay) ||
                                (uiState.travelDate is TravelDates.RoundTrip && tripType == AirLocationUIState.TripType.RoundTrip)
                            )
                    )
            -> {
                // The result is written only after the regions map arrives, so the old
                // searchEnabled stays until then. The copy is taken from the state at write time,
                // not at launch.
                viewModelScope.launch {
                    val regions = regions.awaitFirst()
                    val origin = regions.forCode(origin.code, origin.regionType.toApiModel())
                    val destination =
                        regions.forCode(destination.code, destination.regionType.toApiModel())
                    airUiState = uiState.copy(
                        searchEnabled = origin != null && destination != null
                    )
                }
            }
            // Each leg needs an origin, a destination and a date that is strictly after the
            // previous leg's date. Checking stops at the first invalid leg. For example, a second
            // leg dated the same day as the first fails, so search stays disabled.
            tripType == AirLocationUIState.TripType.MultiCity -> {
                var prevDate: LocalDate? = null
                val routes = ArrayList<MultiCityRoute>()
                for (route in uiState.multiCityRoutes) {
                    val isValid = route.destination != null && route.origin != null &&
                        route.date != null && (
                        prevDate == null || prevDate.isBefore(route.date)
                        )
                    prevDate = route.date

                    if (isValid) {
                        routes.add(route)
                    } else {
                        break
                    }
                }

                // Search is enabled only if every leg passed. With no legs both sizes are 0, so
                // this gives true.
                airUiState =
                    uiState.copy(
                        searchEnabled = routes.size == uiState.multiCityRoutes.size
                    )
            }
            else -> {
                // Covers a missing selection, missing dates, or dates of the wrong kind for the
                // trip type.
                airUiState = uiState.copy(searchEnabled = false)
            }
        }
    }

    /**
     * Resolves the starting airports, origin first, and shows the selected names. A failed lookup
     * leaves the state and the search button unchanged.
     */
    private suspend fun searchOriginAirport(originAirport: String?, destinationAirport: String?) {
        // A failed origin lookup does not stop the destination lookup. When the lookup succeeds
        // but no code matches, the shown text is cleared.
        if (originAirport != null &&
            searchStartingLocationDirection(Query.Label(originAirport), TripPart.Origin).isSuccess
        ) {
            airUiState = when (val state = airUiState) {
                is AirLocationUIState.AirLocationPickerUIState -> state.copy(origin = selectedOrigin?.name ?: "")
                is AirLocationUIState.AirLocationSearchUIState -> state.copy(origin = selectedOrigin?.name ?: "")
            }
            updateSearchButton(uiState.tripTypeSelected)
        }
        destinationAirport ?: return
        if (searchStartingLocationDirection(Query.Label(destinationAirport), TripPart.Destination).isSuccess) {
            airUiState = when (val state = airUiState) {
                is AirLocationUIState.AirLocationPickerUIState -> state.copy(destination = selectedDestination?.name ?: "")
                is AirLocationUIState.AirLocationSearchUIState -> state.copy(destination = selectedDestination?.name ?: "")
            }
            updateSearchButton(uiState.tripTypeSelected)
        }
    }

    /**
     * Mirrors every traveler count into the state, at least one, then reports it one second later
     * together with the screen-opened effect.
     */
    private suspend fun observePassengers(originAirport: String?, destinationAirport: String?) {
        // Collects the traveler observable until it completes, which is why this runs in its own
        // child coroutine. A total of 0 is shown as 1.
        travelersCountManager.travelers.collect {
            airUiState = uiState.copy(passengerCount = it.total.coerceAtLeast(1))
            // Collection pauses here, so both effects for a count go out a second after its state
            // update. ScreenOpened is sent again for every traveler update, not only the first.
            delay(1000)
            effectsEmitter.emit(AirLocationSearchEffect.PassengersSelected(it))
            effectsEmitter.emit(
                AirLocationSearchEffect.ScreenOpened(
                    originAirport, destinationAirport,
                    uiState.travelDate, uiState.tripTypeSelected.toDomain(), it
                )
            )
        }
    }

    /**
     * Reports the new trip type in its domain form through the shared effects emitter.
     */
    private suspend fun onTripTypeChanged(tripType: AirLocationUIState.TripType) {
        effectsEmitter.emit(AirLocationSearchEffect.SearchTypeChanged(tripType.toDomain()))
    }

    private suspend fun onOpenMultiCityDatePicker(input: AirLocationSearchInput.OnOpenMultiCityDatePicker) {
        effectsEmitter.emit(
            AirLocationSearchEffect.OpenMultiCityDatePicker(input.index, input.route, input.startingDate)
        )
    }

    /**
     * A null or 0 index starts from today; a later leg starts from the previous leg's date.
     */
    private suspend fun onOpenFlightPicker(input: AirLocationSearchInput.OnOpenFlightPicker) {
        // For example, index 2 starts from leg 1's date, or from today when that leg has no date.
        // An index past the leg list makes the read throw.
        val startDate: LocalDate = if (input.index != null && input.index > 0) {
            uiState.multiCityRoutes[input.index - 1].date ?: LocalDate()
        } else {
            LocalDate()
        }
        effectsEmitter.emit(AirLocationSearchEffect.OpenFlightPicker(input.index, input.trip, startDate))
    }

    /**
     * Nothing is saved or emitted unless both codes resolve; the origin is saved before the
     * completion effect is built.
     */
    private suspend fun onSearch(selectedOrigin: CategoryItem.Location, selectedDestination: CategoryItem.Location) {
        val regions = regions.awaitFirst()
        val origin = regions.forCode(selectedOrigin.code, selectedOrigin.regionType.toApiModel())
        val destination = regions.forCode(selectedDestination.code, selectedDestination.regionType.toApiModel())
        if (origin != null && destination != null) {
            // The origin is saved to settings only after both codes resolve.
            with(origin) { airLocationSearchSettingsProvider.setOrigin(code, name, regionType) }
            // Throws IllegalArgumentException when no dates are set, after the origin has already
            // been saved. Flexible dates is true only when the manager exists and reports
            // flexibleDates.
            routeCompletionEffectEmitter.emit(
                AirLocationSearchEffect.RoutesSelectionComplete(
                    uiState.tripTypeSelected.toDomain(),
                    Route(origin, destination),
                    uiState.travelDate ?: throw IllegalArgumentException("No dates set before search"),
                    nearbyDatesFlexibilityManager?.flexibleDates == true
                )
            )
        }
    }

    /**
     * Sends the legs exactly as held, without checking them again. Validity is left to the
     * searchEnabled state shown on screen.
     */
    private suspend fun onSearchMultiCity() {
        multiCityRouteSelectedEffectEmitter.emit(
            AirLocationSearchEffect.MultiCityRoutesSelectionComplete(
                uiState.tripTypeSelected.toDomain(),
                uiState.multiCityRoutes
            )
        )
    }

    /**
     * Nothing is emitted while suggestionsType is null.
     */
    private suspend fun onMulticityLocationSelected(autocompleteSearchCount: Int, location: CategoryItem.Location) {
        suggestionsType?.let {
            // The effect carries the side that was focused when the leg was picked.
            effectsEmitter.emit(AirLocationSearchEffect.LocationSelected(autocompleteSearchCount, location, it, false))
        }
    }

    companion object {

        /** Maximum number of multi-city flights. */
        private const val MAX_MULTICITY_SLICES = 6

        /**
         * The same key is used to request the entry point and to find its data in each holder.
         */
        private const val SEARCH_SCREEN_ABOVE_INPUTS_ENTRY_POINT = "search-screen-above-inputs-entry-point"

        /**
         * Only the exact lowercase strings "city" and "airport" map to a location, so "City" or
         * any other value gives null. This is the lowercase form that onNonMCLocationUpdated
         * writes.
         */
        @JvmStatic
        fun toLocationType(place: Place): CategoryItem.Location? {
            val type = when (place.regionType) {
                "city" -> com.eldevan.location.Region.Type.City
                "airport" -> com.eldevan.location.Region.Type.Airport
                else -> null
            }
            return type?.let { CategoryItem.Location(it, place.code, place.name) }
        }
    }
}
