/*
 * Registers the filter screen's Koin definitions in two scopes. Both scopes declare the view
 * model, the tracker, the experiments manager, a local trip filter provider and the screen params.
 * The multi-city scope also declares its own filter manager, flight managers and shop providers.
 * Every definition is a factory, so each lookup builds a new instance.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.flights.filter.FiltersExperimentsManager
import com.eldevan.air.search.flights.filter.FlightFiltersViewModel
import com.eldevan.mountainview.flight.search.FlightFiltersActivityTracker
import com.eldevan.mountainview.koin.AirScopes
import com.eldevan.mountainview.koin.Scopes
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The flight filters screen's definitions: in the shop scope whose id the screen is started with,
 * and in the multi-city filters scope, which takes the shop's filters, trip filter and flights from
 * its parent shop scope.
 */
object FlightFiltersActivityModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) = with(module) {
        scope(AirScopes.shopFlights) {
            factory<FlightFiltersViewModel>(definition = FlightFiltersViewModelFactory)
            // The shop scope uses FlightFiltersActivityTrackerDefinition, while the multi-city
            // scope uses FlightFiltersActivityTrackerFactory.
            factory(definition = FlightFiltersActivityTrackerDefinition) bind FlightFiltersActivityTracker::class
            factory(definition = FiltersExperimentsManagerDefinition) bind FiltersExperimentsManager::class
            factory<TripFilterProvider>(FlightFiltersQualifiers.localProvider, definition = LocalTripFilterProviderFactory)
            // The funnel-persisted provider is an alias that resolves to an unqualified
            // TripFilterProvider visible from this scope, so one must exist there.
            factory<TripFilterProvider>(FlightFiltersQualifiers.funnelPersistedProvider) { get() }
            // Resolving this requires the activity as the first definition parameter. The trip
            // filter is read from the funnel provider when the params are created, not later.
            factory { (activity: FlightFiltersActivity) ->
                FlightFiltersActivityParams(get<TripFilterProvider>(FlightFiltersQualifiers.funnelPersistedProvider).currentTripFilter, activity.outboundFareId)
            }
        }
        scope(Scopes.airMulticityFlightFilters) {
            factory<FlightFiltersViewModel>(definition = FlightFiltersViewModelFactory)
            factory(definition = FlightFiltersActivityTrackerFactory) bind FlightFiltersActivityTracker::class
            factory(definition = FiltersExperimentsManagerDefinition) bind FiltersExperimentsManager::class
            factory<TripFilterProvider>(FlightFiltersQualifiers.localProvider, definition = LocalTripFilterProviderFactory)
            // Unlike the shop scope, this scope has its own definition for the funnel provider
            // instead of an alias.
            factory<TripFilterProvider>(FlightFiltersQualifiers.funnelPersistedProvider, definition = TripFilterProviderDefinition)
            factory<FlightFiltersManager>(definition = FlightFiltersManagerDefinition)
            // bind also makes this definition's result resolvable as SortedFlightsManager.
            factory(definition = SearchFlightsManagerDefinition) bind SortedFlightsManager::class
            factory(definition = MulticityFlightProviderDefinition) bind SearchFlightsManager.FlightProvider::class
            factory(definition = MulticityShopManagerDefinition)
            factory(definition = PredictionAndShopProviderDefinition)
            // Same definition as in the shop scope, but the funnel provider it reads is the one
            // defined in this scope.
            factory { (activity: FlightFiltersActivity) ->
                FlightFiltersActivityParams(get<TripFilterProvider>(FlightFiltersQualifiers.funnelPersistedProvider).currentTripFilter, activity.outboundFareId)
            }
        }
    }
}
