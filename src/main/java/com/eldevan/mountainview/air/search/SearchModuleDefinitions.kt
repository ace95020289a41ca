/*
 * Declares the Koin definitions for one flight-search scope. The scope keeps one
 * SearchFunnelContextImpl, registered under four interfaces, so the travelers, calendar and filter
 * screens work on the same search state. The scope also keeps one filters provider, which the
 * date-to-filter sync manager receives. Navigators and coordinators are factories: each request
 * builds a new object and passes its parameters, with an activity at index 0, down to the
 * dependencies that need them. The remote-UI flow is started once per scope from the activity that
 * first requests it.
 */
package com.eldevan.mountainview.air.search

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.flights.NGSSettingsProvider
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManager
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManagerImpl
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManagerImpl
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.browser.BrowserNavigator
import com.eldevan.launch.singlePageLaunch.manager.search.FlightUserSelectionProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.search.filters.FlightFiltersProviderImpl
import com.eldevan.mountainview.flight.search.AirLocationMultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchFilterManager
import com.eldevan.mountainview.flight.search.AirLocationSearchFilterManagerImpl
import com.eldevan.mountainview.flight.search.AirLocationShareItineraryCoordinator
import com.eldevan.mountainview.flight.search.AirShareNavigator
import com.eldevan.mountainview.flight.search.CalendarActivityContext
import com.eldevan.mountainview.flight.search.CalendarCoordinator
import com.eldevan.mountainview.flight.search.ChangeableTripTypeCoordinator
import com.eldevan.mountainview.flight.search.MultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.RouteReportCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorImpl
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorV2
import com.eldevan.mountainview.flight.search.SearchAirEntryTracker
import com.eldevan.mountainview.flight.search.SelectFiltersActivityContext
import com.eldevan.mountainview.flight.search.SelectFiltersCoordinator
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.flight.search.context.SearchFunnelContextImpl
import com.eldevan.mountainview.koin.SearchQualifiers
import com.eldevan.mountainview.multipax.MultiPaxEditTravelersCoordinator
import com.eldevan.navigation.ActivityStarter
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.sso_views.SSOCoordinator
import com.tordalia.common_location.LocationProvider
import com.tordalia.common_location.LocationProviderImpl

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

/**
 * A ScopeSet extension lambda, so every definition here is applied inside a scope block and lives
 * only as long as that scope.
 */
val SearchModuleDefinitions: ScopeSet.() -> Unit = {
    scoped<LocationProvider> {
        // androidContext() requires Koin to have been started with an Android context; otherwise
        // this definition fails when resolved.
        LocationProviderImpl(androidContext())
    }
    scoped<SearchFunnelContextImpl> {
        // The oneWay flag is optional: getOrNull gives null when no Boolean is declared under
        // SearchQualifiers.oneWayQualifier. Because of binds, a lookup of any of the four listed
        // interfaces returns this same scoped instance.
        SearchFunnelContextImpl(
            get<NGSSettingsProvider>(),
            get<FlightUserSelectionProvider>(),
            getOrNull<Boolean>(SearchQualifiers.oneWayQualifier)
        )
    } binds arrayOf(
        SearchFunnelContext::class,
        TravelersCountManager::class,
        CalendarActivityContext::class,
        SelectFiltersActivityContext::class
    )
    factory {
        // The caller must pass parameters with an AppCompatActivity at index 0. The same
        // parameters are forwarded to ActivityStarter, BrowserNavigator, Logger and
        // SSOCoordinator, and this.id is the enclosing scope's id. Asking for each of the three
        // bound navigator types builds a separate instance.
        SearchFlightsNavigatorImpl(
            this.id,
            it.get<AppCompatActivity>(0),
            get<ActivityStarter> { it },
            get<BrowserNavigator> { it },
            get<Logger> { it },
            get<SSOCoordinator> { it },
            get<AirSearchExperimentsManager>(),
        )
    } binds arrayOf(SearchFlightsNavigator::class, SearchFlightsNavigatorV2::class, AirShareNavigator::class)

    scoped<NearbyDatesFlexibilityManager> {
        // One instance per scope with no dependencies, so every consumer in the scope sees the
        // same flexibility state.
        NearbyDatesFlexibilityManagerImpl()
    }
    factory {
        // Each of the nine bound coordinator interfaces gets its own new coordinator. The three
        // navigators are resolved separately with the forwarded parameters, so they are distinct
        // objects. The funnel context and the sync manager are the scope-wide instances, so all
        // coordinators share that state.
        SearchFlightsCoordinator(
            get<SearchFlightsNavigator> { it },
            get<SearchFlightsNavigatorV2> { it },
            get<AirShareNavigator> { it },
            get<SearchFunnelContextImpl>(),
            get<TravelDatesToFlightFilterSyncManager>(),
            get<SearchAirEntryTracker> { it }
        )
    } binds arrayOf(
        AirLocationSearchCoordinator::class,
        AirLocationMultiCitySearchCoordinator::class,
        CalendarCoordinator::class,
        RouteReportCoordinator::class,
        ChangeableTripTypeCoordinator::class,
        SelectFiltersCoordinator::class,
        MultiPaxEditTravelersCoordinator::class,
        MultiCitySearchCoordinator::class,
        AirLocationShareItineraryCoordinator::class
    )
    factory<AirLocationSearchFilterManager> {
        // SelectFiltersActivityContext resolves to the scoped SearchFunnelContextImpl, so each new
        // filter manager reads the same funnel state without needing parameters.
        AirLocationSearchFilterManagerImpl(get<SelectFiltersActivityContext>())
    }

    scoped<FlightFiltersProvider> { FlightFiltersProviderImpl() }

    scoped<FlowCoordinator> {
        // The search screen's remote-UI entry points run in one flow per scope, started for the
        // activity passed as parameter 0 by the first screen that asks for it.
        get<FlowCoordinatorStarter>().start(it.get<FragmentActivity>(0), null)
    }

    scoped<TravelDatesToFlightFilterSyncManager> {
        // Receives the scope's single FlightFiltersProviderImpl, so date syncing acts on the same
        // provider instance that other FlightFiltersProvider users in this scope get.
        TravelDatesToFlightFilterSyncManagerImpl(get<FlightFiltersProvider>())
    }
}
