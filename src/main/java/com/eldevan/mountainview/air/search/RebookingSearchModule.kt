/*
 * Koin module that wires the rebooking flight-search scope. The funnel contexts, the filters
 * provider and the date-sync manager are scoped, so there is one instance per scope. The navigator
 * and coordinators are factories, built anew on each lookup, and `get { it }` forwards the
 * caller's parameters to their dependencies. Lookups of SearchFunnelContext resolve to the
 * rebooking wrapper, and route-report lookups are redirected to the rebooking coordinator.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManager
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManagerImpl
import com.eldevan.mountainview.air.search.filters.FlightFiltersProviderImpl
import com.eldevan.mountainview.flight.search.AirLocationMultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchFilterManager
import com.eldevan.mountainview.flight.search.AirLocationSearchFilterManagerImpl
import com.eldevan.mountainview.flight.search.AirShareNavigator
import com.eldevan.mountainview.flight.search.CalendarActivityContext
import com.eldevan.mountainview.flight.search.CalendarCoordinator
import com.eldevan.mountainview.flight.search.MultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.RebookingRouteReportCoordinator
import com.eldevan.mountainview.flight.search.RouteReportCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorImpl
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorV2
import com.eldevan.mountainview.flight.search.SelectFiltersActivityContext
import com.eldevan.mountainview.flight.search.SelectFiltersCoordinator
import com.eldevan.mountainview.flight.search.context.RebookingSearchFunnelContextImpl
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.flight.search.context.SearchFunnelContextImpl
import com.eldevan.mountainview.koin.AirScopes
import com.eldevan.mountainview.multipax.MultiPaxEditTravelersCoordinator
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.binds
import org.koin.dsl.module

val rebookingSearchModule: Module = module {
    scope(AirScopes.rebookingSearchFlights) {
        // Wraps the concrete SearchFunnelContextImpl, which is requested by its class because that
        // entry does not bind the SearchFunnelContext interface.
        scoped { RebookingSearchFunnelContextImpl(get<SearchFunnelContextImpl>(), get()) }.binds(
            arrayOf(
                SearchFunnelContext::class,
                SelectFiltersActivityContext::class,
                CalendarActivityContext::class,
                RebookingSearchFunnelContextImpl::class
            )
        )
        // Bound only under its own class and TripFilterProvider, so SearchFunnelContext lookups
        // land on the rebooking wrapper above and not on this inner instance.
        scoped { SearchFunnelContextImpl(get(), get(), null) }.binds(
            arrayOf(
                SearchFunnelContextImpl::class,
                TripFilterProvider::class
            )
        )
        // `id` is this scope's id, and `it.get(0)` reads the first caller parameter, so the caller
        // must pass at least one parameter or resolution fails.
        factory { SearchFlightsNavigatorImpl(id, it.get(0), get { it }, get { it }, get { it }, get { it }, get()) }.binds(
            arrayOf(
                SearchFlightsNavigator::class,
                SearchFlightsNavigatorV2::class,
                AirShareNavigator::class
            )
        )
        factory {
            // One class serves all six coordinator interfaces, but as a factory it yields a
            // separate instance on each lookup. The two plain `get()` calls resolve without the
            // caller's parameters.
            SearchFlightsCoordinator(
                get { it },
                get { it },
                get { it },
                get(),
                get(),
                get { it }
            )
        }.binds(
            arrayOf(
                AirLocationSearchCoordinator::class,
                AirLocationMultiCitySearchCoordinator::class,
                CalendarCoordinator::class,
                MultiPaxEditTravelersCoordinator::class,
                SelectFiltersCoordinator::class,
                MultiCitySearchCoordinator::class
            )
        )
        // Created fresh on each request from a single parameterless dependency.
        factory<AirLocationSearchFilterManager> { AirLocationSearchFilterManagerImpl(get()) }
        factory { RebookingRouteReportCoordinator(get { it }, get(), get { it }) }
        // Route reports in the rebooking flow are served by the rebooking coordinator
        factory<RouteReportCoordinator> { params ->
            get<RebookingRouteReportCoordinator>() {
                // Forwards the caller's parameters so the coordinator's parameterized dependencies
                // receive them instead of an empty parameter set.
                params
            }
        }
        // Scoped, so every factory-built consumer in this scope shares one filters instance.
        scoped<FlightFiltersProvider> { FlightFiltersProviderImpl() }

        // Also one per scope, so filter state kept by this manager lasts as long as the scope
        // does.
        scoped<TravelDatesToFlightFilterSyncManager> { TravelDatesToFlightFilterSyncManagerImpl(get()) }
    }
}
