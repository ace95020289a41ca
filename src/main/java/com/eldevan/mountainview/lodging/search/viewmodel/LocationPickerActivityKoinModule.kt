/*
 * Declares the Koin definitions for the location picker screen. A caller passes the activity as
 * the first definition parameter, and the delegate factory forwards that same parameter holder to
 * each per-activity dependency. The view model factory wraps the delegate in a ViewModelProvider
 * tied to the activity. The tracker, permission helper and service locator resolve only inside a
 * searchHotels scope, where one locator is shared for the scope's life.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.search.LocationPickerActivity
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.search.LocationPickerTracker
import com.eldevan.mountainview.lodging.search.LocationPickerTrackerImpl
import com.eldevan.mountainview.lodging.search.LocationServiceLocator
import com.eldevan.mountainview.lodging.search.LocationServiceLocatorImpl
import com.eldevan.mountainview.lodging.search.RecentSearchesCacheManager
import com.eldevan.mountainview.lodging.search.api.LocationAutocompleteStore
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestSelectionContextManager
import com.eldevan.mountainview.lodging.search.helper.LocationPermissionHelper
import com.eldevan.mountainview.lodging.search.mapper.nearby.NearbyDestinationMapper
import com.eldevan.mountainview.lodging.search.mapper.options.LocationPickerOptionsMapper
import com.eldevan.mountainview.lodging.search.mapper.recent.RecentSearchMapper
import com.eldevan.mountainview.lodging.search.mapper.suggestion.SuggestionMapper
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.priceFreeze.crossDomain.CrossDomainPriceFreezesManager
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import com.tordalia.common_location.LocationProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val locationPickerActivityKoinModule = module {
    // Every resolution builds a fresh delegate, and each `get { it }` passes the caller's
    // parameters on unchanged, so those dependencies also receive the activity as their first
    // parameter.
    factory {
        // The first definition parameter is expected to be the picker activity.
        val activity: LocationPickerActivity = it.get(0)
        HotelSearchViewModelDelegate(
            get<LocationAutocompleteStore>(),
            get<RecentSearchesCacheManager> { it },
            get<LodgingExperimentsManager>(),
            get<GuestSelectionContextManager> { it },
            get<LocationPickerCoordinator> { it },
            get<Logger>(),
            get<SuggestionMapper>(),
            get<RecentSearchMapper>(),
            get<NearbyDestinationMapper>(),
            get<LocationPickerOptionsMapper>(),
            get<SelectedLocationManager> { it },
            get<TravelDatesManager> { it },
            get<LodgingWatchManager> { it },
            get<CrossDomainPriceFreezesManager> { it },
            get<LocationProvider> { it }
        )
    }
    // A delegate is resolved on every call, but ViewModelProvider keeps instances in the
    // activity's ViewModelStore, so a second call for the same activity returns the stored view
    // model instead of creating one. The cast throws ClassCastException if that instance is not a
    // HotelSearchViewModel.
    factory { (activity: FragmentActivity) ->
        ViewModelProvider(activity, ViewModelFactory(get<HotelSearchViewModelDelegate> { parametersOf(activity) })).get(ViewModel::class.java) as HotelSearchViewModel
    }
    // These definitions resolve only from a scope opened with LodgingScopes.searchHotels, and
    // resolving them from the root scope fails.
    scope(LodgingScopes.searchHotels) {
        // The screen name is computed from the activity at resolution time and fixed in the
        // tracker, and the tracking store receives the same parameters.
        factory<LocationPickerTracker> {
            val activity: AppCompatActivity = it.get(0)
            val store = get<LodgingTrackingStore> { it }
            val tracker = get<MixpanelTracker>()
            val screenName = getScreenName(activity)
            LocationPickerTrackerImpl(store, tracker, screenName)
        }
        // A new helper is built on each resolution and is bound to the activity given as the first
        // parameter.
        factory {
            val activity: AppCompatActivity = it.get(0)
            LocationPermissionHelper(activity)
        }
        // One locator is kept per scope instance, built from the Context registered with Koin
        // rather than from the activity parameter.
        scoped<LocationServiceLocator> {
            LocationServiceLocatorImpl(androidContext())
        }
    }
}
