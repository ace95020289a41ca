/*
 * Builds the Koin definitions for the homes location search screen: the autocomplete API and
 * store, the result mappers, the view-model delegate and view model, and location services under
 * the searchHomes scope. Caller parameters pass down through `get { params }`, so the activity
 * (first) and fragment (second) given to the top lookup reach nested factories. Only
 * AutoCompleteApi is a single and only LocationServiceLocator is scoped; every other binding
 * builds a new object on each lookup.
 */
package com.eldevan.mountainview.koin.starter.homes

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.autocomplete.LocationAutocompleteStore
import com.eldevan.mountainview.homes.autocomplete.UserCoordinatesManager
import com.eldevan.mountainview.homes.autocomplete.api.AutoCompleteApi
import com.eldevan.mountainview.homes.autocomplete.api.LocationAutocompleteApiClient
import com.eldevan.mountainview.homes.autocomplete.api.UserCoordinatesManagerImpl
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.cache.RecentSearchesCacheManager
import com.eldevan.mountainview.homes.location.search.HomesLocationPickerTracker
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchFragment
import com.eldevan.mountainview.homes.location.search.LocationPickerTrackerImpl
import com.eldevan.mountainview.homes.location.search.mapper.categories.AutocompleteCategoriesMapper
import com.eldevan.mountainview.homes.location.search.permission.LocationServiceLocator
import com.eldevan.mountainview.homes.location.search.permission.LocationServiceLocatorImpl
import com.eldevan.mountainview.homes.location.search.mapper.categories.AutocompleteCategoriesMapperImpl
import com.eldevan.mountainview.homes.location.search.mapper.recent.RecentSearchMapper
import com.eldevan.mountainview.homes.location.search.mapper.recent.RecentSearchMapperImpl
import com.eldevan.mountainview.homes.location.search.mapper.suggestion.SuggestionMapper
import com.eldevan.mountainview.homes.location.search.mapper.suggestion.SuggestionMapperImpl
import com.eldevan.mountainview.homes.location.search.mapper.trending.TrendingSearchesMapper
import com.eldevan.mountainview.homes.location.search.mapper.trending.TrendingSearchesMapperImpl
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchViewModel
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesSearchViewModelDelegate
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerNavigator
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerNavigatorImpl
import com.eldevan.mountainview.homes.ui.core.navigator.LocationSettingsNavigator
import com.eldevan.mountainview.homes.ui.core.navigator.LocationSettingsNavigatorImpl
import com.eldevan.mountainview.koin.starter.homes.location.LocationSearchViewModel
import com.eldevan.mountainview.koin.starter.homes.location.LocationSearchViewModelFactory
import com.eldevan.mountainview.lodging.homes.manager.HomesExperimentStatusManager
import com.eldevan.mountainview.lodging.homes.manager.HomesExperimentStatusManagerImpl
import com.eldevan.mountainview.lodging.search.helper.LocationPermissionHelper
import com.tordalia.common_location.LocationProvider
import com.tordalia.common_location.LocationProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val homesLocationSearchModule = module {

    single<AutoCompleteApi> {
        // Resolved once from the Retrofit provider, then shared by every autocomplete client.
        get<HopperV2RetrofitServiceProvider>().getService()
    }

    // A new client is made on each injection, but each one wraps the same single AutoCompleteApi.
    factory<LocationAutocompleteStore> {
        LocationAutocompleteApiClient(get())
    }

    // The params must hold the fragment as their second component, or the typed read fails. The
    // same params go on to the cache manager, tracker and landing-page manager. flowCoordinator is
    // read from the fragment once, when the delegate is built.
    factory<HomesSearchViewModelDelegate> { params ->
        val fragment: HomesLocationSearchFragment = params.component2()
        HomesSearchViewModelDelegate(
            autocompleteStore = get(),
            recentSearchesCacheManager = get { params },
            searchContextManager = get(),
            mapper = get(),
            recentSearchesMapper = get(),
            locationPickerTracker = get { params },
            userCoordinatesManager = get(),
            landingPageManager = get { params },
            flowCoordinator = fragment.flowCoordinator,
        )
    }

    factory<RecentSearchesCacheManager> {
        RecentSearchesCacheManager(
            recentPeriodsDao = get(),
        )
    }

    factory<UserCoordinatesManager> { UserCoordinatesManagerImpl() }

    factory<LocationSettingsNavigator> { (activity: AppCompatActivity) ->
        LocationSettingsNavigatorImpl()
    }

    factory<AutocompleteCategoriesMapper> {
        AutocompleteCategoriesMapperImpl(
            get(),
            get(),
        )
    }

    factory<SuggestionMapper> { SuggestionMapperImpl() }

    factory<TrendingSearchesMapper> { TrendingSearchesMapperImpl() }

    // The caller's params go only to the first dependency; the second is resolved without them.
    factory<RecentSearchMapper> { params -> RecentSearchMapperImpl(get { params }, get()) }

    // ViewModelProvider keys the instance to the activity, so lookups with the same activity
    // return the one stored LocationSearchViewModel even though this is a factory. The factory's
    // argument is still resolved with these params on every lookup, before the provider checks for
    // an existing instance.
    factory<HomesLocationSearchViewModel> { params ->
        val activity: AppCompatActivity = params.component1()
        ViewModelProvider(activity, LocationSearchViewModelFactory(get {
            params
        }))[LocationSearchViewModel::class.java]
    }

    // These definitions resolve only from a Koin scope of searchHomes.
    scope(HomesScopes.searchHomes) {

        factory<LocationProvider> {
            // androidContext() throws unless Koin was started with an Android context.
            LocationProviderImpl(androidContext())
        }

        // The params go on to the tracker's dependency, so they must suit whatever that binding
        // reads.
        factory<HomesLocationPickerTracker> { params ->
            LocationPickerTrackerImpl(get { params })
        }

        factory<SearchConfigurationPickerNavigator> { params ->
            SearchConfigurationPickerNavigatorImpl(get { params })
        }

        factory<LocationPermissionHelper> { (activity: AppCompatActivity) ->
            LocationPermissionHelper(activity)
        }

        // scoped keeps one locator per searchHomes scope instance, while the factories above build
        // a new object on each get.
        scoped<LocationServiceLocator> {
            LocationServiceLocatorImpl(androidContext())
        }
    }

    // SharedPreferences is resolved with the caller's params, and a new manager is built on each
    // lookup.
    factory<HomesExperimentStatusManager> { params ->
        val sharedPreferences: SharedPreferences = get { params }
        HomesExperimentStatusManagerImpl(sharedPreferences)
    }
}
