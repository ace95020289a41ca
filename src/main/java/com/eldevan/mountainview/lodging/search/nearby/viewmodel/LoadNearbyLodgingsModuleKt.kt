/*
 * Koin wiring for nearby lodgings: a LocationProvider inside the search-hotels scope, and a view
 * model built through the fragment's ViewModelProvider, with a delegate wrapped in
 * BaseMviViewModel and then ViewModel.
 */
@file:JvmName("LoadNearbyLodgingsModuleKt")

package com.eldevan.mountainview.lodging.search.nearby.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.tordalia.common_location.AndroidLocationProvider
import com.tordalia.common_location.LocationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val loadNearbyLodgingsModule = module {
    scope(LodgingScopes.searchHotels) {
        // A new provider is built on each request, and only within LodgingScopes.searchHotels.
        factory<LocationProvider> { AndroidLocationProvider(androidContext()) }
    }

    // Callers pass the fragment as the first parameter, and the same parameters resolve the
    // delegate's last three dependencies.
    factory<LoadNearbyLodgingsViewModel> { parameters ->
        val fragment: Fragment = parameters.component1()

        // The view model is kept in the fragment's store, so it survives configuration changes.
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // This runs only when the fragment's store has no ViewModel yet, so later lookups
                // reuse the first delegate.
                val delegate = LoadNearbyLodgingsViewModelDelegate(
                    get(),
                    get { parameters },
                    get { parameters },
                    get { parameters },
                )
                return ViewModel(BaseMviViewModel(delegate)) as T
            }
        }).get(ViewModel::class.java)
    }
}
