/*
 * Koin module wiring the rebooking flight search scope. Scoped definitions yield one instance per
 * scope, shared by every screen resolving from it, while factory definitions build a fresh object
 * on each request. The rebooking funnel context and SearchFunnelContextImpl are separate scoped
 * objects, and the filter helpers at the end are tied to the latter through an explicit type.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.filters.TravelDatesToFlightFilterSyncManager
import com.eldevan.mountainview.flight.search.AirLocationMultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchFilterManager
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
import org.koin.dsl.binds
import org.koin.dsl.module

val rebookingSearchModule: Module = module {
    // Every definition here belongs to the AirScopes.rebookingSearchFlights scope, so it must be
    // resolved from a scope of that qualifier, and scoped instances are dropped when that scope
    // closes.
    scope(AirScopes.rebookingSearchFlights) {
        // binds registers this one instance under all four types, so SearchFunnelContext,
        // SelectFiltersActivityContext and CalendarActivityContext resolve to the same rebooking
        // context object within the scope.
        scoped {
            RebookingSearchFunnelContextImpl(get())
        } binds arrayOf(
            SearchFunnelContext::class,
            SelectFiltersActivityContext::class,
            CalendarActivityContext::class,
            RebookingSearchFunnelContextImpl::class
        )

        scoped {
            // The named uuidProvider argument has to stay at its own fifth parameter position.
            // Kotlin accepts positional arguments after a named one only in that case, so
            // reordering the constructor parameters would break this call.
            SearchFunnelContextImpl(
                get(),
                get(),
                get(),
                get(),
                uuidProvider = get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        } binds arrayOf(
            SearchFunnelContextImpl::class,
            TripFilterProvider::class
        )

        // As a factory, each injection of any of the three navigator types builds a new navigator,
        // and no state is shared between them.
        factory {
            SearchFlightsNavigatorImpl(get(), get(), get(), get())
        } binds arrayOf(
            SearchFlightsNavigator::class,
            SearchFlightsNavigatorV2::class,
            AirShareNavigator::class
        )

        // Because this is a factory, resolving two different coordinator interfaces yields two
        // distinct SearchFlightsCoordinator objects rather than one shared instance.
        factory {
            SearchFlightsCoordinator(
                activity = get(),
                airUserSession = get(),
                shareNavigator = get(),
                searchFlightsNavigator = get(),
                rebookingSearchFunnelContext = get(),
                airTrackingModel = get(),
                searchContextToResultsMapperProvider = get(),
                lazyRouteReportCoordinator = { get() },
                resultSearchParamsComparator = get(),
                airShareCopyHelper = get(),
            )
        } binds arrayOf(
            AirLocationSearchCoordinator::class,
            AirLocationMultiCitySearchCoordinator::class,
            CalendarCoordinator::class,
            MultiPaxEditTravelersCoordinator::class,
            SelectFiltersCoordinator::class,
            MultiCitySearchCoordinator::class,
        )

        factory {
            AirLocationSearchFilterManager(get(), get(), get(), get(), get(), get(), get(), get())
        }

        factory {
            RebookingRouteReportCoordinator(get(), get(), get(), get(), get(), get())
        }

        factory {
            RouteReportCoordinator(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }

        scoped {
            // The explicit type argument selects the SearchFunnelContextImpl instance rather than
            // the rebooking context, so filters read the same scoped object that is also bound as
            // TripFilterProvider.
            FlightFiltersProvider(get<SearchFunnelContextImpl>())
        }

        scoped {
            TravelDatesToFlightFilterSyncManager(get<SearchFunnelContextImpl>())
        }
    }
}
