/*
 * Drives a single-trip origin and destination picker. User inputs arrive through onInput and are
 * routed to the autocomplete and selection logic inherited from AirLocationBaseViewModel, while
 * state is exposed through a Compose-observed airUiState. When both ends are chosen,
 * locationSelected resolves them against the first emitted region map, stores the origin in the
 * search settings and emits a RouteSelected effect. A route passed in at construction can
 * pre-select its origin and open with the destination field focused.
 */
package com.eldevan.air.search.search.v2.location

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.eldevan.air.api.data.forCode
import com.eldevan.api.data.toApiModel
import com.eldevan.air.models.Route
import com.eldevan.air.search.search.AirAutocompleteManager
import com.eldevan.air.search.search.AirLocationSearchEffect
import com.eldevan.air.search.search.AirLocationSearchInput
import com.eldevan.air.search.search.AirLocationSearchInput.LocationType
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import com.eldevan.air.search.search.v2.AirLocationBaseViewModel
import com.eldevan.air.search.search.v2.AirLocationUIState
import com.eldevan.api.data.Region
import com.eldevan.mountainview.locale.HopperLocaleReader

import io.reactivex.Observable

import java.util.Currency

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst

internal class AirLocationPickerViewModel(
    airAutocompleteManager: AirAutocompleteManager,
    private val airLocationSearchSettingsProvider: AirLocationSearchSettingsProvider,
    private val regions: Observable<Map<Region.Id, Region>>,
    private val localeReader: HopperLocaleReader,
    sliceNumber: Int?,
    route: SearchRoute?,
) : AirLocationBaseViewModel(airAutocompleteManager, true) {

    /**
     * Backed by Compose mutableStateOf, so assignments made by the base class recompose observers.
     * Both fields start empty. Destination starts focused only when the route has a non-blank
     * origin and a blank destination: origin "Boston" with destination "" gives true, and a null
     * route gives false.
     */
    override var airUiState: AirLocationUIState by mutableStateOf<AirLocationUIState>(
        AirLocationUIState.AirLocationPickerUIState(
            origin = "",
            destination = "",
            suggestions = listOf(),
            sliceNumber = sliceNumber,
            startWithDestinationFocused = route?.originString?.isNotBlank() == true && route.destinationString.isBlank()
        )
    )

    init {
        // Runs an initial suggestion search for the origin field with its current text, which is
        // the empty string at this point.
        searchLocation(AirAutocompleteManager.Query.Label(airUiState.origin), LocationType.Origin)
        route?.let {
            // Same condition as startWithDestinationFocused, so the focused destination field
            // opens with the origin already filled in.
            if (!it.originString.isNullOrBlank() && it.destinationString.isBlank()) {
                // Set before onLocationSelected so the base class treats this selection as the
                // origin.
                suggestionsType = LocationType.Origin
                // Any originRegionType other than "airport", including null, maps to City.
                val type = when (it.originRegionType) {
                    "airport" -> com.eldevan.location.Region.Type.Airport
                    else -> com.eldevan.location.Region.Type.City
                }
                onLocationSelected(AirLocationUIState.CategoryItem.Location(type, it.originCode, it.originString), false)
            }
        }
    }

    override fun onNonMCLocationUpdated() {
    }

    /**
     * Acts only once both selectedOrigin and selectedDestination are set. The two values are read
     * before launching, so the coroutine works on that pair even if the selections change
     * meanwhile.
     */
    override fun locationSelected(location: AirLocationUIState.CategoryItem.Location) {
        val origin = selectedOrigin
        val destination = selectedDestination
        if (origin == null || destination == null) return
        viewModelScope.launch {
            // Suspends until the regions stream emits, then uses only that first map.
            val regionMap = regions.awaitFirst()
            val originRegion = regionMap.forCode(origin.code, origin.regionType.toApiModel())
            val destinationRegion = regionMap.forCode(destination.code, destination.regionType.toApiModel())

            // If either code with its region type is missing from the map, nothing is stored and
            // no effect is emitted.
            if (originRegion == null || destinationRegion == null) return@launch
            val currencyCode = runCatching { Currency.getInstance(localeReader.appLocale).currencyCode }.getOrNull()
            // The origin is persisted before the RouteSelected effect is emitted. The destination
            // is carried only in the effect.
            airLocationSearchSettingsProvider.setOrigin(originRegion.code, originRegion.name, originRegion.regionType)
            routeSelectedEffectEmitter.emit(
                AirLocationSearchEffect.RouteSelected(
                    Route(
                        originRegion,
                        destinationRegion
                    ), origin.name, destination.name
                )
            )
        }
    }

    fun onInput(input: AirLocationSearchInput) {
        when (input) {
            // Dismissal produces only an Exit effect and changes no selection state.
            AirLocationSearchInput.AirLocationSearchDismissed -> viewModelScope.launch {
                exitEffectEmitter.emit(AirLocationSearchEffect.Exit)
            }
            is AirLocationSearchInput.GpsLocation -> onGpsLocation(input.gpsLocation)
            is AirLocationSearchInput.LocationSearch -> onLocationInputUpdate(input.value, input.locationType, false)
            is AirLocationSearchInput.LocationSelected -> onLocationSelected(input.location, false)
            is AirLocationSearchInput.RecentLocationSelected -> onRecentLocationSelected(input)
            is AirLocationSearchInput.InputFocused -> {
                // Re-runs the search with the focused field's current text so the suggestions
                // switch to that field. An empty field searches with its empty text.
                val value = when (input.locationType) {
                    LocationType.Origin -> airUiState.origin
                    LocationType.Destination -> airUiState.destination
                }
                onLocationInputUpdate(value, input.locationType, false)
            }
            // Inputs the single location picker does not react to
            AirLocationSearchInput.AddMultiCitySelection,
            AirLocationSearchInput.ClickedPaxSelection,
            is AirLocationSearchInput.MulticityLocationSearch,
            is AirLocationSearchInput.MulticityLocationSelected,
            AirLocationSearchInput.OnOpenDatePicker,
            is AirLocationSearchInput.OnOpenFlightPicker,
            is AirLocationSearchInput.OnOpenMultiCityDatePicker,
            AirLocationSearchInput.OnSearch,
            is AirLocationSearchInput.RemoveMultiCitySelection,
            is AirLocationSearchInput.TripTypeChanged,
            AirLocationSearchInput.OnFlipRoute,
            is AirLocationSearchInput.OnDirectFlightsFilterCheckedChange,
            is AirLocationSearchInput.OnIncludeBasicFaresFilterCheckedChange -> Unit
        }
    }
}
