/*
 * Builds the legacy location-search view model from autocomplete, traveler-count, settings, region
 * and locale dependencies plus an exchange flag, all given at construction. The saved-state base
 * class is bound to the fragment owner and optional bundle.
 */
package com.eldevan.air.search.search.v1

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.eldevan.air.search.search.AirAutocompleteManager
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.api.data.Region
import com.eldevan.mountainview.locale.HopperLocaleReader
import io.reactivex.Observable

class AirLocationSearchLegacyViewModelFactory(
        val airAutocompleteManager: AirAutocompleteManager,
        val travelersCountManager: TravelersCountManager,
        val airLocationSearchSettingsProvider: AirLocationSearchSettingsProvider,
        val regions: Observable<Map<Region.Id, Region>>,
        val localeReader: HopperLocaleReader,
        val isExchange: Boolean,
        owner: AirLocationSearchLegacyFragment,
        bundle: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, bundle) {
    /**
     * Ignores key, modelClass and handle, so every call returns a new view model built from the
     * same stored dependencies, and the saved state is never passed on.
     */
    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Needed because the cast to the erased type T is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return AirLocationSearchLegacyViewModel(
                airAutocompleteManager,
                travelersCountManager,
                airLocationSearchSettingsProvider,
                regions,
                localeReader,
                isExchange,
        ) as T
    }
}
