/*
 * Backs a location-search screen that holds Compose state for origin and destination text,
 * autocomplete suggestions, passenger count and trip type, and reports outcomes through shared
 * flows. Every input passes through onInput. Text changes go to onLocationInputUpdate, which
 * updates the field, drops a selection that no longer matches it and calls searchLocation.
 * searchLocation debounces and cancels earlier queries, asks the autocomplete manager while
 * excluding the opposite field's selection, and publishes the result along with the field it
 * belongs to. Once both fields hold a chosen location, the regions are resolved, the origin is
 * stored in settings and RouteSelected is emitted.
 */
package com.eldevan.air.search.search.v1

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldevan.air.api.data.forCode
import com.eldevan.air.models.Route
import com.eldevan.air.search.search.AirAutocompleteManager
import com.eldevan.air.search.search.AirAutocompleteManager.AirLocationAutocompleteData.CategoryItem
import com.eldevan.air.search.search.AirAutocompleteManager.Query
import com.eldevan.air.search.search.AirAutocompleteManager.TripPart
import com.eldevan.air.search.search.AirLocationSearchEffect
import com.eldevan.air.search.search.AirLocationSearchEffect.Exit
import com.eldevan.air.search.search.AirLocationSearchEffect.OpenPaxSelection
import com.eldevan.air.search.search.AirLocationSearchEffect.PassengersSelected
import com.eldevan.air.search.search.AirLocationSearchEffect.RecentSearchSelected
import com.eldevan.air.search.search.AirLocationSearchEffect.RouteSelected
import com.eldevan.air.search.search.AirLocationSearchInput
import com.eldevan.air.search.search.AirLocationSearchInput.AddMultiCitySelection
import com.eldevan.air.search.search.AirLocationSearchInput.AirLocationSearchDismissed
import com.eldevan.air.search.search.AirLocationSearchInput.ClickedPaxSelection
import com.eldevan.air.search.search.AirLocationSearchInput.GpsLocation
import com.eldevan.air.search.search.AirLocationSearchInput.InputFocused
import com.eldevan.air.search.search.AirLocationSearchInput.LocationSearch
import com.eldevan.air.search.search.AirLocationSearchInput.LocationSelected
import com.eldevan.air.search.search.AirLocationSearchInput.LocationType
import com.eldevan.air.search.search.AirLocationSearchInput.MulticityLocationSearch
import com.eldevan.air.search.search.AirLocationSearchInput.MulticityLocationSelected
import com.eldevan.air.search.search.AirLocationSearchInput.OnDirectFlightsFilterCheckedChange
import com.eldevan.air.search.search.AirLocationSearchInput.OnFlipRoute
import com.eldevan.air.search.search.AirLocationSearchInput.OnIncludeBasicFaresFilterCheckedChange
import com.eldevan.air.search.search.AirLocationSearchInput.OnOpenDatePicker
import com.eldevan.air.search.search.AirLocationSearchInput.OnOpenFlightPicker
import com.eldevan.air.search.search.AirLocationSearchInput.OnOpenMultiCityDatePicker
import com.eldevan.air.search.search.AirLocationSearchInput.OnSearch
import com.eldevan.air.search.search.AirLocationSearchInput.RecentLocationSelected
import com.eldevan.air.search.search.AirLocationSearchInput.RemoveMultiCitySelection
import com.eldevan.air.search.search.AirLocationSearchInput.TripTypeChanged
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import com.eldevan.air.search.search.v2.AirLocationUIState
import com.eldevan.air.search.search.v2.AirLocationUIState.AirLocationSearchUIState
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.api.data.Region
import com.eldevan.api.data.toApiModel
import com.eldevan.mountainview.locale.HopperLocaleReader
import io.reactivex.Observable
import java.util.Currency
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.collect

/**
 * When isExchange is true, the screen hides passenger editing and the trip-type choice, and
 * recent-search entries are filtered out of the suggestions.
 */
@Deprecated("")
class AirLocationSearchLegacyViewModel(
    private val airAutocompleteManager: AirAutocompleteManager,
    private val travelersCountManager: TravelersCountManager,
    private val airLocationSearchSettingsProvider: AirLocationSearchSettingsProvider,
    private val regions: Observable<Map<Region.Id, Region>>,
    private val localeReader: HopperLocaleReader,
    private val isExchange: Boolean,
) : ViewModel() {
    /**
     * Starts with empty fields and no suggestions, with RoundTrip selected. passengerCount is not
     * set here; the travelers collector in init fills it in. Updates replace the whole state by
     * copy, so Compose sees each change.
     */
    var uiState: AirLocationSearchUIState by mutableStateOf(
        AirLocationSearchUIState(
            origin = "",
            destination = "",
            suggestions = emptyList(),
            travelDate = null,
            editPaxEnabled = !isExchange,
            showTripType = !isExchange,
            tripTypes = listOf(AirLocationUIState.TripType.RoundTrip, AirLocationUIState.TripType.OneWay),
            tripTypeSelected = AirLocationUIState.TripType.RoundTrip,
            searchEnabled = false,
            showDatePicker = false,
            showMCTab = false,
            aboveInputsEntryPoint = null,
        ),
    )
    /**
     * Stays non-null only while the field text equals the chosen location's name, because
     * onLocationInputUpdate clears it on any other text.
     */
    private var selectedOrigin: AirLocationUIState.CategoryItem.Location? = null
    private var selectedDestination: AirLocationUIState.CategoryItem.Location? = null

    /**
     * These flows are created without replay or buffer. emit suspends until current collectors
     * take the value and drops it when there are none, so callers emit from launched coroutines.
     * effectsEmitter carries the passenger and location-selected effects, and each of the others
     * carries one effect type.
     */
    val effectsEmitter = MutableSharedFlow<AirLocationSearchEffect>()
    val exitEffectEmitter = MutableSharedFlow<AirLocationSearchEffect>()
    val openPaxEffectEmitter = MutableSharedFlow<AirLocationSearchEffect>()
    val routeSelectedEffectEmitter = MutableSharedFlow<AirLocationSearchEffect>()
    val recentSelectedEffectEmitter = MutableSharedFlow<AirLocationSearchEffect>()

    /**
     * Set only after a successful autocomplete result, so a LocationSelected is credited to the
     * field whose suggestions are showing.
     */
    var suggestionsType: LocationType? = null
        private set

    init {
        // An empty-label origin query fills the suggestions before the user types.
        searchLocation(Query.Label(uiState.origin), LocationType.Origin)
        viewModelScope.launch {
            travelersCountManager.travelers.collect {
                // A total below 1 is shown as 1. For example, 0 travelers displays 1.
                val passengers = it.total.takeIf { total -> total >= 1 } ?: 1
                uiState = uiState.copy(passengerCount = passengers)
                // The UI count updates at once, while PassengersSelected follows one second later.
                delay(1000)
                effectsEmitter.emit(PassengersSelected(it))
            }
        }
    }

    fun onInput(input: AirLocationSearchInput) {
        when (input) {
            // Emission is launched because emit suspends.
            AirLocationSearchDismissed -> viewModelScope.launch { exitEffectEmitter.emit(Exit) }
            ClickedPaxSelection -> viewModelScope.launch { openPaxEffectEmitter.emit(OpenPaxSelection) }
            is LocationSearch -> onLocationInputUpdate(input.value, input.locationType, false)
            is LocationSelected -> {
                val location = input.location
                // Length of the text the user typed before the selection replaces it. For example,
                // typing "par" gives 3. With no suggestions type yet, it is 0.
                val autocompleteSearchCount = suggestionsType?.let {
                    when (it) {
                        LocationType.Origin -> uiState.origin.length
                        LocationType.Destination -> uiState.destination.length
                    }
                } ?: 0
                // Sets the field to the location name without starting a new query. Because the
                // text equals the name, the selection stored next is not cleared.
                onLocationInputUpdate(location.name, suggestionsType, true)
                suggestionsType?.let {
                    when (it) {
                        LocationType.Origin -> selectedOrigin = location
                        LocationType.Destination -> selectedDestination = location
                    }
                }
                // Clears the list, but suggestionsType keeps its value.
                uiState = uiState.copy(suggestions = listOf())
                // Reads suggestionsType when the coroutine runs. If it is null, no effect is
                // emitted.
                viewModelScope.launch {
                    suggestionsType?.let {
                        effectsEmitter.emit(AirLocationSearchEffect.LocationSelected(autocompleteSearchCount, location, it, false))
                    }
                }
                // Local copies let the null checks smart-cast, since the properties are mutable.
                val selectedOrigin = selectedOrigin
                val selectedDestination = selectedDestination
                if (selectedOrigin != null && selectedDestination != null) {
                    viewModelScope.launch {
                        // Takes the first region map emitted. If either code is not found, the
                        // coroutine ends without emitting a route.
                        val regionMap = regions.awaitFirst()
                        val origin = regionMap.forCode(code = selectedOrigin.code, type = selectedOrigin.regionType.toApiModel()) ?: return@launch
                        val destination = regionMap.forCode(code = selectedDestination.code, type = selectedDestination.regionType.toApiModel()) ?: return@launch
                        val defaultCurrencyCode = runCatching { Currency.getInstance(localeReader.appLocale).currencyCode }.getOrNull()
                        // The origin is written to settings before RouteSelected is sent.
                        airLocationSearchSettingsProvider.setOrigin(origin.code, origin.name, origin.regionType)
                        routeSelectedEffectEmitter.emit(
                            RouteSelected(
                                route = Route(origin, destination),
                                overrideDepartureName = null,
                                overrideDestinationName = null
                            )
                        )
                    }
                }
            }
            is RecentLocationSelected -> viewModelScope.launch {
                // The recent route, dates and traveler count are forwarded unchanged.
                recentSelectedEffectEmitter.emit(RecentSearchSelected(input.route, input.travelDates, input.travelersCount))
            }
            is InputFocused -> {
                // Focusing a field re-runs the search for its current text, so the suggestions
                // switch to that field.
                val text = when (input.locationType) {
                    LocationType.Origin -> uiState.origin
                    LocationType.Destination -> uiState.destination
                }
                onLocationInputUpdate(text, input.locationType, false)
            }
            // These inputs have no effect in this screen.
            OnFlipRoute -> Unit /* No-op */
            OnOpenDatePicker -> Unit // No-op
            is OnOpenFlightPicker -> Unit /* No-op */
            is OnOpenMultiCityDatePicker -> Unit /* No-op */
            AddMultiCitySelection -> Unit /* No-op */
            is MulticityLocationSearch -> Unit // No-op
            is MulticityLocationSelected -> Unit // No-op
            is OnDirectFlightsFilterCheckedChange -> Unit /* No-op */
            OnSearch -> Unit /* No-op */
            is RemoveMultiCitySelection -> Unit /* No-op */
            is OnIncludeBasicFaresFilterCheckedChange -> Unit /* No-op */
            is GpsLocation -> {
                // Stored so that later searches with a blank origin query by coordinates.
                latestGpsLocation = input.gpsLocation
                // Only searches when the origin is empty and the suggestions showing are not the
                // destination's.
                if (uiState.origin.isBlank() && (suggestionsType == null || suggestionsType == LocationType.Origin)) {
                    with(input.gpsLocation) { searchLocation(Query.Location(latitude, longitude), LocationType.Origin) }
                }
            }
            is TripTypeChanged -> {
                // Changes only the selected trip type. No search or effect follows.
                uiState = uiState.copy(
                    tripTypeSelected = input.tripType,
                )
            }
        }
    }

    /**
     * Holds the last fix from a GpsLocation input and stays null until one arrives.
     */
    private var latestGpsLocation: android.location.Location? = null

    /**
     * A null locationType leaves the state unchanged and starts no search. preventAutocomplete
     * skips the query but still updates the text.
     */
    fun onLocationInputUpdate(
        text: String,
        locationType: LocationType?,
        preventAutocomplete: Boolean,
    ) {
        uiState = when (locationType) {
            LocationType.Origin -> {
                // For example, after "Paris" is selected, typing "Pari" clears the selection, so
                // no route can be emitted for stale text.
                if (selectedOrigin?.name != text) selectedOrigin = null
                uiState.copy(origin = text)
            }
            LocationType.Destination -> {
                if (selectedDestination?.name != text) selectedDestination = null
                uiState.copy(destination = text)
            }
            null -> uiState
        }

        if (!preventAutocomplete) {
            locationType?.let {
                val location = latestGpsLocation
                // A blank origin with a known fix is queried by coordinates. Any other text,
                // including blank text, is queried by label.
                if (locationType == LocationType.Origin && text.isBlank() && location != null) {
                    searchLocation(Query.Location(location.latitude, location.longitude), it)
                } else {
                    searchLocation(Query.Label(text), it)
                }
            }
        }
    }

    /**
     * Holds the one pending autocomplete request. Each new call cancels the previous one.
     */
    private var autocompleteApiJob: Job? = null
    private fun searchLocation(query: Query, searchType: LocationType) {
        autocompleteApiJob?.cancel()
        autocompleteApiJob = viewModelScope.launch {
            // Acts as a debounce. If "lo" and then "lon" arrive within 200 ms, the first job is
            // cancelled during its delay and only "lon" is queried.
            delay(200)
            val tripPart = when (searchType) {
                LocationType.Origin -> TripPart.Origin
                LocationType.Destination -> TripPart.Destination
            }
            // The opposite field's chosen location is filtered out, so the same place cannot
            // become both origin and destination.
            val selectedLocation = when (searchType) {
                LocationType.Origin -> selectedDestination
                LocationType.Destination -> selectedOrigin
            }?.let { CategoryItem.Location(it.regionType, it.code, it.name) }
            val result = airAutocompleteManager.queryLocations(
                query = query,
                tripPart = tripPart,
                filterOut = listOfNotNull(selectedLocation),
            )
            // On failure, the suggestions and suggestionsType keep their earlier values.
            result.onSuccess { data ->
                val categories = data.categories.map {
                    // Converts each category to its UI type and removes recent entries when
                    // isExchange is true. Categories left with no items are then dropped.
                    AirLocationUIState.Category(
                        it.label,
                        it.items.filter { (isExchange && it is CategoryItem.LocationRecent).not() }.map { item ->
                            when (item) {
                                is CategoryItem.Location -> com.eldevan.air.search.search.v2.AirLocationUIState.CategoryItem.Location(
                                    item.regionType,
                                    item.code,
                                    item.name,
                                )
                                is CategoryItem.LocationRecent -> com.eldevan.air.search.search.v2.AirLocationUIState.CategoryItem.LocationRecent(
                                    item.title,
                                    item.subtitle,
                                    item.route,
                                    item.travelDates,
                                    item.travelersCount,
                                )
                            }
                        },
                    )
                }.mapNotNull { if (it.items.isEmpty()) null else it }

                // suggestionsType and the suggestions are updated together, so the list on screen
                // and its field always match.
                suggestionsType = searchType
                uiState = uiState.copy(suggestions = categories)
            }
        }
    }
}
