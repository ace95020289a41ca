/*
 * Shared view model logic for choosing an origin and a destination: text edits and GPS fixes both
 * lead to searchLocation, which cancels any pending query, waits 200 ms, asks the autocomplete
 * manager for suggestions that leave out the place already picked for the other trip part, and
 * writes the result into airUiState. Subclasses supply the concrete UI state and react to picks
 * through onNonMCLocationUpdated and locationSelected. suggestionsType records which field the
 * current suggestions belong to, so a pick only updates a field and emits an effect once a search
 * has succeeded. Effects leave through getEffects, which merges the emitters with any flows the
 * caller adds.
 */
package com.eldevan.air.search.search.v2

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldevan.air.search.search.AirAutocompleteManager
import com.eldevan.air.search.search.AirAutocompleteManager.AirLocationAutocompleteData
import com.eldevan.air.search.search.AirAutocompleteManager.Query
import com.eldevan.air.search.search.AirAutocompleteManager.TripPart
import com.eldevan.air.search.search.AirLocationSearchEffect
import com.eldevan.air.search.search.AirLocationSearchInput
import com.eldevan.air.search.search.AirLocationSearchInput.LocationType
import com.eldevan.air.search.search.v2.AirLocationUIState.AirLocationPickerUIState
import com.eldevan.air.search.search.v2.AirLocationUIState.AirLocationSearchUIState
import com.eldevan.mountainview.coroutine.throttleFirst
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

internal abstract class AirLocationBaseViewModel(
    protected val airAutocompleteManager: AirAutocompleteManager,
    protected val skipRecent: Boolean
) : ViewModel() {
    /**
     * The exit, route-selected and recent-selected emitters pass through throttleFirst(500L);
     * effectsEmitter and the caller's extra flows are merged as they are.
     */
    fun getEffects(vararg flows: Flow<AirLocationSearchEffect>): Flow<AirLocationSearchEffect> =
        merge(
            effectsEmitter,
            exitEffectEmitter.throttleFirst(500L),
            routeSelectedEffectEmitter.throttleFirst(500L),
            recentSelectedEffectEmitter.throttleFirst(500L),
            *flows
        )

    /**
     * These shared flows have no replay, so an effect emitted while nothing collects getEffects is
     * lost.
     */
    internal val effectsEmitter = MutableSharedFlow<AirLocationSearchEffect>()
    protected val exitEffectEmitter = MutableSharedFlow<AirLocationSearchEffect>()
    protected val routeSelectedEffectEmitter = MutableSharedFlow<AirLocationSearchEffect>()

    protected val recentSelectedEffectEmitter = MutableSharedFlow<AirLocationSearchEffect>()

    /**
     * Set only when a query succeeds, so it stays null until the first suggestions arrive.
     */
    internal var suggestionsType: LocationType? = null

    /**
     * Cleared once the typed text no longer equals its name; the origin is used as the filterOut
     * for destination queries, and the destination for origin queries.
     */
    internal var selectedOrigin: AirLocationUIState.CategoryItem.Location? = null
    internal var selectedDestination: AirLocationUIState.CategoryItem.Location? = null

    /**
     * Kept so each new search cancels the previous one, and only the last query made within 200 ms
     * reaches the manager.
     */
    protected var autocompleteApiJob: Job? = null

    abstract var airUiState: AirLocationUIState

    /**
     * Remembered so that clearing the origin field later can search by coordinates again.
     */
    private var latestGpsLocation: Location? = null

    //============================================//
    //AIR UI LOGIC
    //============================================//
    internal fun onGpsLocation(location: Location) {
        this.latestGpsLocation = location

        // Searches only when the origin is empty, and not while destination suggestions are
        // showing, so a GPS fix never replaces the destination list.
        if (airUiState.origin.isBlank()) { //FETCHING LOCATION IF NONE IS PRESENT
            val locationType = LocationType.Origin
            if (suggestionsType == null || suggestionsType == locationType) {
                searchLocation(Query.Location(location.latitude, location.longitude), locationType)
            }
        }
    }

    internal fun onLocationInputUpdate(
        locationInput: String,
        locationType: LocationType?,
        routeSelectedLocation: Boolean
    ) {
        airUiState = when (locationType) {
            LocationType.Origin -> {
                // For example, with "Paris" selected, typing "Pari" drops the selection, and the
                // destination search no longer filters Paris out.
                if (selectedOrigin?.name != locationInput) {
                    selectedOrigin = null
                }
                when (val state = airUiState) {
                    is AirLocationSearchUIState -> state.copy(origin = locationInput)
                    is AirLocationPickerUIState -> state.copy(origin = locationInput)
                }
            }
            LocationType.Destination -> {
                if (selectedDestination?.name != locationInput) {
                    selectedDestination = null
                }
                when (val state = airUiState) {
                    is AirLocationSearchUIState -> state.copy(destination = locationInput)
                    is AirLocationPickerUIState -> state.copy(destination = locationInput)
                }
            }
            // With no field known, the state is left unchanged and no search runs.
            null -> airUiState
        }


        // A pick from onLocationSelected passes true here, so writing the chosen name into the
        // field does not start a new query for it.
        if (!routeSelectedLocation && locationType != null) {
            val latestGps = latestGpsLocation
            // A blank origin with a known GPS fix searches nearby; every other case, a blank
            // destination included, searches by the text.
            if (locationType == LocationType.Origin
                && locationInput.isBlank()
                && latestGps != null
            ) {
                //fetch gps location
                searchLocation(Query.Location(latestGps.latitude, latestGps.longitude), locationType)
            } else {
                searchLocation(Query.Label(locationInput), locationType)
            }
        }
    }

    abstract fun onNonMCLocationUpdated()

    fun onLocationSelected(
        location: AirLocationUIState.CategoryItem.Location,
        closeKeyboard: Boolean
    ) {
        // Counts the characters typed before the pick overwrites the field. Typing "lon" and then
        // choosing "London" gives 3, so this must run before the call below.
        val autocompleteSearchCount = when (suggestionsType) {
            LocationType.Origin -> airUiState.origin.length
            LocationType.Destination -> airUiState.destination.length
            null -> 0
        }

        onLocationInputUpdate(location.name, suggestionsType, true)

        // With no suggestionsType, the selection is not stored and onNonMCLocationUpdated is not
        // called.
        when (suggestionsType) {
            LocationType.Origin -> {
                selectedOrigin = location
                onNonMCLocationUpdated()
            }
            LocationType.Destination -> {
                selectedDestination = location
                onNonMCLocationUpdated()
            }
            null -> {}
        }

        // No LocationSelected effect is emitted while suggestionsType is null.
        viewModelScope.launch {
            suggestionsType?.run {
                effectsEmitter.emit(
                    AirLocationSearchEffect.LocationSelected(
                        autocompleteSearchCount,
                        location,
                        this,
                        closeKeyboard
                    )
                )
            }
        }

        // The subclass is told about the pick even when suggestionsType is null.
        locationSelected(location)

    }

    /**
     * Uses the throttled emitter, so repeated taps within the throttle window do not each emit an
     * effect.
     */
    internal fun onRecentLocationSelected(input: AirLocationSearchInput.RecentLocationSelected) {
        viewModelScope.launch {
            recentSelectedEffectEmitter.emit(
                AirLocationSearchEffect.RecentSearchSelected(
                    route = input.route,
                    travelDates = input.travelDates,
                    travelersCount = input.travelersCount,
                )
            )
        }
    }

    abstract fun locationSelected(location: AirLocationUIState.CategoryItem.Location)

    internal fun searchLocation(
        query: Query,
        locationType: LocationType
    ) {
        // Cancelling during the delay below means fast typing sends only the final text.
        autocompleteApiJob?.cancel()
        autocompleteApiJob = viewModelScope.launch {
            //Throttle API calls
            delay(200L)

            airAutocompleteManager.queryLocations(
                query = query,
                tripPart = when (locationType) {
                    LocationType.Origin -> TripPart.Origin
                    LocationType.Destination -> TripPart.Destination
                },
                filterOut = listOfNotNull(
                    when (locationType) {
                        // Leaves out the location chosen for the other trip part; with none
                        // chosen, the list is empty.
                        LocationType.Origin -> selectedDestination
                        LocationType.Destination -> selectedOrigin
                    }?.let {
                        AirLocationAutocompleteData.CategoryItem.Location(
                            regionType = it.regionType,
                            code = it.code,
                            name = it.name
                        )
                    }
                )
            ).onSuccess {
                // Runs only on success; a failed query keeps the earlier suggestions and
                // suggestionsType.
                val categories = it.mapToState(skipRecent)
                suggestionsType = locationType
                airUiState = when (val state = airUiState) {
                    is AirLocationSearchUIState -> state.copy(suggestions = categories)
                    is AirLocationPickerUIState -> state.copy(suggestions = categories)
                }
            }
        }
    }
}

/**
 * Maps the manager's categories to UI categories. With excludeRecent set, recent-search items are
 * dropped before mapping. Categories left with no items are removed, so a category holding only
 * two recent items disappears entirely when recent items are skipped.
 */
internal fun AirLocationAutocompleteData.mapToState(excludeRecent: Boolean): ArrayList<AirLocationUIState.Category> =
    categories
        .map {
            AirLocationUIState.Category(label = it.label,
                items = it.items
                    .filter { item ->
                        if (excludeRecent) {
                            item !is AirLocationAutocompleteData.CategoryItem.LocationRecent
                        } else true
                    }
                    .map { item ->
                        when (item) {
                            is AirLocationAutocompleteData.CategoryItem.Location -> AirLocationUIState.CategoryItem.Location(
                                regionType = item.regionType,
                                code = item.code,
                                name = item.name
                            )
                            is AirLocationAutocompleteData.CategoryItem.LocationRecent -> AirLocationUIState.CategoryItem.LocationRecent(
                                route = item.route,
                                travelDates = item.travelDates,
                                travelersCount = item.travelersCount,
                                title = item.title,
                                subtitle = item.subtitle
                            )
                        }
                    })
        }
        .filterTo(ArrayList()) { it.items.isNotEmpty() }
