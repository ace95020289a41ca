/*
 * Koin modules that wire the lodging map screen. The map view model and the gallery adapter are
 * built on each request, from an activity passed in as a parameter. Within the searchHotels scope,
 * one map selection provider and one manager are kept per scope, and the manager wraps that same
 * provider.
 */
package com.eldevan.mountainview.lodging.listmap.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.listmap.LodgingGalleryAdapter
import com.eldevan.mountainview.lodging.listmap.LodgingListMapTracker
import com.eldevan.mountainview.lodging.listmap.LodgingListMapTrackerImpl
import com.eldevan.mountainview.lodging.listmap.LodgingMapActivity
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val lodgingmapViewKoinModule = module {

    factory<LodgingMapViewModel> {
        // Callers must pass the LodgingMapActivity as the first parameter, because destructuring
        // reads it from the parameter holder.
        val (activity: LodgingMapActivity) = it
        val factory = ViewModelFactory(
            LodgingMapViewModelDelegate(
                get<LodgingListManager>(),
                get<LodgingWatchManager>(),
                get<MapSelectionContextManager>(),
                get<LodgingExperimentsManager> { it },
                activity.selectedDates.value,
                get<Logger> { it },
            )
        )
        // The provider is keyed to the activity and returns any instance it already holds, so the
        // factory above runs only on first creation.
        ViewModelProvider(activity, factory)[ViewModel::class.java]
    }

    scope(LodgingScopes.searchHotels) {
        factory { (activity: AppCompatActivity) ->
            LodgingGalleryAdapter(
                activity,
                get<LodgingExperimentsManager> { parametersOf(activity) }.isUserActivatedForLodgingHotelListRedesign(),
            )
        } bind LodgingGalleryAdapter::class
    }
}

val mapSelectionKoinModule = module {
    scope(LodgingScopes.searchHotels) {
        scoped {
            MapSelectionContextProviderImpl()
        } bind MapSelectionContextProvider::class
        scoped {
            // Asks for the concrete type, which resolves to the scoped provider instance above.
            MapSelectionContextManagerImpl(get<MapSelectionContextProviderImpl>())
        } bind MapSelectionContextManager::class
    }
    scope(LodgingScopes.searchHotels) {
        factory {
            val (activity: AppCompatActivity) = it
            // Gets its screen name from the activity passed in.
            LodgingListMapTrackerImpl(
                get<LocationPickerCoordinator> { it },
                get<MixpanelTracker>(),
                get<WatchTracker> { it },
                getScreenName(activity)
            )
        } bind LodgingListMapTracker::class
    }
}
