/*
 * Registers the Koin definitions for the homes location search screen: the autocomplete API and
 * store, recent-search and coordinate helpers, mappers, a settings navigator, and the view model
 * with its delegate. Parameters given when resolving the view model are forwarded unchanged to the
 * delegate, which reads the fragment from them and passes the same parameters on to several of its
 * own dependencies. The search context manager has one instance per search-homes scope.
 */
package com.eldevan.mountainview.koin.starter.homes.location

import com.eldevan.mountainview.homes.autocomplete.LocationAutocompleteStore
import com.eldevan.mountainview.homes.autocomplete.UserCoordinatesManager
import com.eldevan.mountainview.homes.autocomplete.api.AutoCompleteApi
import com.eldevan.mountainview.homes.autocomplete.api.LocationAutocompleteApiClient
import com.eldevan.mountainview.homes.autocomplete.api.UserCoordinatesManagerImpl
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.cache.RecentSearchesCacheManager
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchFragment
import com.eldevan.mountainview.homes.location.search.R
import com.eldevan.mountainview.homes.location.search.mapper.categories.AutocompleteCategoriesMapper
import com.eldevan.mountainview.homes.location.search.mapper.categories.AutocompleteCategoriesMapperImpl
import com.eldevan.mountainview.homes.location.search.mapper.recent.RecentSearchMapper
import com.eldevan.mountainview.homes.location.search.mapper.suggestion.SuggestionMapper
import com.eldevan.mountainview.homes.location.search.mapper.suggestion.SuggestionMapperImpl
import com.eldevan.mountainview.homes.location.search.mapper.trending.TrendingSearchesMapper
import com.eldevan.mountainview.homes.location.search.mapper.trending.TrendingSearchesMapperImpl
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchViewModel
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesSearchViewModelDelegate
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.ui.core.navigator.LocationSettingsNavigator
import com.eldevan.mountainview.homes.ui.core.navigator.LocationSettingsNavigatorImpl

import androidx.appcompat.app.AppCompatActivity

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

import retrofit2.Retrofit

val homesLocationSearchModule = module {

    // Single definition, so every store built below shares one Retrofit-created API proxy.
    single { get<Retrofit>().create(AutoCompleteApi::class.java) }
    // Factory, so each resolution gets a new client wrapping that shared API instance.
    factory<LocationAutocompleteStore> {
        LocationAutocompleteApiClient(
            autocompleteApi = get(),
        )
    }

    // Callers must supply at least two parameters, and index 1 must be the fragment; otherwise the
    // cast or the index lookup fails at resolution time.
    factory<HomesSearchViewModelDelegate> { params ->
        // The fragment is passed as the second definition parameter
        val fragment: HomesLocationSearchFragment = params[1]
        // The recent search mapper gets a new parameter set holding only the fragment, because its
        // definition takes the fragment as its first parameter rather than at index 1. The other
        // parameterised dependencies receive the original parameters unchanged.
        HomesSearchViewModelDelegate(
            locationAutocompleteStore = get(),
            recentSearchesCacheManager = get { params },
            searchContextManager = get(),
            autocompleteCategoriesMapper = get(),
            recentSearchMapper = get { parametersOf(fragment) },
            tracker = get { params },
            userCoordinatesManager = get(),
            landingPageManager = get { params },
            flowCoordinator = fragment.flowCoordinator,
        )
    }

    factory {
        RecentSearchesCacheManager(
            recentPeriodsDao = get()
        )
    }

    factory<UserCoordinatesManager> { UserCoordinatesManagerImpl() }

    // The caller must pass the activity as the first parameter.
    factory<LocationSettingsNavigator> { (appCompatActivity: AppCompatActivity) ->
        LocationSettingsNavigatorImpl(appCompatActivity)
    }

    factory<AutocompleteCategoriesMapper> {
        AutocompleteCategoriesMapperImpl(
            suggestionMapper = get(),
            trendingSearchesMapper = get(),
        )
    }

    factory<SuggestionMapper> { SuggestionMapperImpl() }

    factory<TrendingSearchesMapper> { TrendingSearchesMapperImpl() }

    // requireContext throws if the fragment is not attached, so this should only be resolved while
    // the fragment has a context.
    factory { (fragment: HomesLocationSearchFragment) ->
        RecentSearchMapper(fragment.requireContext().getString(R.string.homes_popular_search_heading))
    }

    // Forwards its own parameters, so resolving the view model needs the same parameter layout the
    // delegate expects, with the fragment at index 1.
    factory { params -> HomesLocationSearchViewModel(get { params }) }

    // Only one manager exists per search-homes scope instance, and all its dependencies are
    // resolved from that scope.
    scope(HomesScopes.searchHomes) {
        scoped<HomesSearchContextManager> {
            HomesSearchContextManager(
                analyticsContextProvider = get(),
                dateSelectionBlueprintScopedManager = get(),
                homesDatePickerViewModelDelegate = get(),
                initialSearchParametersProvider = get(),
                guestRoomPickerViewModelDelegate = get(),
                dateSelectionLabelMapper = get(),
                shalContextHolder = get(),
                shalContextSetter = get(),
                closeSearchEventHandler = get(),
            )
        }
    }
}
