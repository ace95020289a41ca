/*
 * Registers Koin definitions for the nearby-lodgings screen: a location provider inside the
 * hotel-search scope, and a factory that obtains the view model through a fragment's
 * ViewModelProvider. Callers must pass the Fragment as the first definition parameter, and those
 * parameters are forwarded when resolving the managers and logger.
 */
package com.eldevan.mountainview.lodging.search.nearby.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.search.api.LocationAutocompleteStore
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.tordalia.common_location.LocationProvider
import com.tordalia.common_location.LocationProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val loadNearbyLodgingsModule = module {
    scope(LodgingScopes.searchHotels) {

        factory<LocationProvider> { LocationProviderImpl(androidContext()) }
    }

    factory<LoadNearbyLodgingsViewModel> {
        // The view model is kept in this fragment's store, so repeated resolutions for the same
        // fragment return the stored instance instead of calling create again.
        val fragment: Fragment = it.component1()
        ViewModelProvider(
            fragment,
            // Manually create the ViewModel since it needs objects resolved with the factory's parameters
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val locationAutocompleteStore: LocationAutocompleteStore = get()
                    // Passing the factory's parameters on means these definitions must accept the
                    // same fragment argument.
                    val selectedLocationManager: SelectedLocationManager = get { it }
                    val travelDatesManager: TravelDatesManager = get { it }
                    val lodgingLogger: Logger = get { it }
                    val delegate = LoadNearbyLodgingsViewModelDelegate(
                        locationAutocompleteStore,
                        selectedLocationManager,
                        travelDatesManager,
                        lodgingLogger
                    )
                    val model = BaseMviViewModel(delegate)
                    // The unchecked cast holds because get below requests ViewModel::class.java.
                    return ViewModel(model) as T
                }
            }).get(ViewModel::class.java) as LoadNearbyLodgingsViewModel
    }
}
