/*
 * Builds the air location search view model for a saved-state ViewModelProvider: the constructor
 * captures every dependency and search input, and create hands them on to
 * AirLocationSearchViewModel. Owner and bundle go only to AbstractSavedStateViewModelFactory,
 * which uses the bundle as default arguments for the handle it creates.
 */
package com.eldevan.air.search.search.v2

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.eldevan.air.models.TripType
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.search.AirAutocompleteManager
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.api.data.Region
import com.eldevan.mountainview.flight.search.AirLocationSearchFilterManager
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * Nullable airports, dates and trip type pass through unchanged, with no defaulting here.
 */
class AirLocationSearchViewModelFactory(
    val airAutocompleteManager: AirAutocompleteManager,
    val travelersCountManager: TravelersCountManager,
    val airLocationSearchSettingsProvider: AirLocationSearchSettingsProvider,
    val regions: Observable<Map<Region.Id, Region>>,
    val localeReader: HopperLocaleReader,
    val nearbyDatesFlexibilityManager: NearbyDatesFlexibilityManager?,
    val isExchange: Boolean,
    val originAirport: String?,
    val destinationAirport: String?,
    val departureDate: LocalDate?,
    val returnDate: LocalDate?,
    val showMC: Boolean,
    val tripType: TripType?,
    val flowCoordinator: FlowCoordinator,
    val airLocationSearchFilterManager: AirLocationSearchFilterManager,
    val airSearchExperimentsManager: AirSearchExperimentsManager,
    owner: SavedStateRegistryOwner,
    bundle: Bundle?,
    val screenType: AirLocationSearchFragment.ScreenType,
) : AbstractSavedStateViewModelFactory(owner, bundle) {

    /**
     * The cast is unchecked: create returns an AirLocationSearchViewModel whatever modelClass asks
     * for, so callers must request that class or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Arguments are positional and follow the view model's constructor order, not the field
        // order above; misordering can silently swap same-typed values such as the two airports or
        // the two dates.
        return AirLocationSearchViewModel(
            airAutocompleteManager,
            travelersCountManager,
            airLocationSearchSettingsProvider,
            regions,
            localeReader,
            isExchange,
            showMC,
            tripType,
            originAirport,
            destinationAirport,
            departureDate,
            returnDate,
            flowCoordinator,
            airLocationSearchFilterManager,
            nearbyDatesFlexibilityManager,
            airSearchExperimentsManager,
            screenType,
        ) as T

    }
}
