/*
 * Koin module that wires the lodging map screen. The root-level view model factory builds a
 * LodgingMapViewModelDelegate from injected managers, reading the activity's previous screen and
 * intent, and then obtains the view model from an activity-bound ViewModelProvider. Definitions
 * inside the searchHotels scope supply the distance calculator, gallery adapter, map tracker and
 * map-selection context objects. Within one scope, the selection provider and every selection
 * manager share a single MapSelectionContextProviderImpl instance.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.context.SearchScreen
import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LocationWithTypeGenerator
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorsManager
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapDistanceCalculator
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapDistanceCalculatorImpl
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectedCoordinatesManager
import com.eldevan.mountainview.lodging.impossiblyfast.mapper.LodgingMapper
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestSelectionContextManager
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.module

/**
 * Each definition below is resolved lazily through Koin whenever a consumer asks for its type.
 */
val lodgingmapViewImpossiblyFastKoinModule = module {
    // A new delegate is built on each resolution. Most dependencies receive the caller's
    // parameters unchanged, so each of them also sees the activity at index 0.
    factory<LodgingMapViewModel> { parameters ->
        // The hosting activity is passed as the first definition parameter
        val activity = parameters.get<LodgingMapActivity>(0)
        // Throws when the intent holds no search screen (previousScreen is null). A missing or
        // non-String "source" extra becomes "unknown".
        val delegate = LodgingMapViewModelDelegate(
            get<LodgingListManager>(),
            get<LodgingWatchManager>(),
            get<MapSelectionContextManager>(),
            get<SelectedLocationManager>(parameters = { parameters }),
            get<TravelDatesManager>(parameters = { parameters }),
            get<LodgingExperimentsManager>(parameters = { parameters }),
            get<SelectedCoordinatesManager>(parameters = { parameters }),
            get<MapDistanceCalculator>(parameters = { parameters }),
            get<LocationWithTypeGenerator>(parameters = { parameters }),
            get<WalletToggleManager>(parameters = { parameters }),
            get<LodgingMapper>(parameters = { parameters }),
            get<ComparatorsManager>(parameters = { parameters }),
            get<LodgingFiltersManager>(parameters = { parameters }),
            get<SearchHotelContext>(),
            get<SearchTrackErrorContext>(),
            activity.previousScreen as SearchScreen,
            get<GuestSelectionContextManager>(),
            (activity.intent.getSerializableExtra("source") as? String) ?: "unknown",
            get<WatchTracker>(parameters = { parameters }),
            get<LodgingCoverManager>(parameters = { parameters }),
        )
        // ViewModelProvider asks the factory to create an instance only when the activity's store
        // has none for this key. The key is derived from the base ViewModel class, and the cast
        // throws ClassCastException if the stored instance is not a LodgingMapViewModel.
        ViewModelProvider(activity, ViewModelFactory(delegate)).get(ViewModel::class.java) as LodgingMapViewModel
    }

    // These definitions can only be resolved from a searchHotels scope instance, not from the root
    // context.
    scope(LodgingScopes.searchHotels) {
        // Ignores definition parameters and returns a fresh calculator on every request.
        factory<MapDistanceCalculator> { MapDistanceCalculatorImpl() }
        factory<LodgingGalleryAdapter> {
            // Each adapter gets its own DiffCallback but shares whatever LodgingListManager the
            // scope resolves.
            LodgingGalleryAdapter(LodgingGalleryAdapter.DiffCallback(), get<LodgingListManager>())
        }
        // Expects an AppCompatActivity as the first parameter, and the screen name is derived from
        // it once at creation time.
        factory<LodgingsMapTracker> { parameters ->
            val activity = parameters.get<AppCompatActivity>(0)
            LodgingsMapTrackerImpl(
                get<LodgingTrackingStore>(parameters = { parameters }),
                get<MixpanelTracker>(),
                get<WatchTracker>(parameters = { parameters }),
                getScreenName(activity),
            )
        }
        // A scoped definition yields one instance per scope, which the next two definitions reuse.
        scoped<MapSelectionContextProviderImpl> { MapSelectionContextProviderImpl() }
        // Binds the interface to that same scoped implementation, so readers of
        // MapSelectionContextProvider see the state the managers write.
        scoped<MapSelectionContextProvider> { parameters ->
            get<MapSelectionContextProviderImpl>(parameters = { parameters })
        }
        // A new manager is created per request, but every manager in a scope wraps the same
        // provider instance.
        factory<MapSelectionContextManager> {
            MapSelectionContextManagerImpl(get<MapSelectionContextProviderImpl>())
        }
    }
}
