/*
 * Wires the flight filters screen into Koin dependency injection. It defines one set of
 * definitions for a regular search scope, a near-duplicate set for a multicity search scope, and a
 * root-level factory for the activity's launch parameters. Within each scope a persisted trip
 * filter provider seeds a local filter provider, and the filters provider and filters manager read
 * from that local copy. A multicity flight provider is bound to several flight, slice, trip, fare
 * detail and flow interfaces, so any of those lookups lands on it. Search managers take some
 * inputs as call-time parameters, so callers must supply them when resolving one.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.RatedFaresManager
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.flights.filter.FiltersExperimentsManager
import com.eldevan.air.search.flights.filter.FlightFiltersViewModel
import com.eldevan.air.search.flow.FlowProvider
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.air.shop.multicity.provider.MulticityFlightProvider
import com.eldevan.mountainview.flight.search.FlightFiltersActivityTracker
import com.eldevan.mountainview.koin.Scopes
import java.util.UUID
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module

val flightFiltersActivityModule = module {

    // Definitions here exist only while a scope with this qualifier is open. Scoped entries give
    // one instance per open scope, and factory entries give a new instance per lookup.
    scope(Scopes.airFlightFilters) {
        // Scoped, so the filters provider and filters manager resolved within the same scope share
        // one local filter state. Its starting filter comes from the persisted provider below,
        // picked by qualifier because both are registered under the same TripFilterProvider type.
        scoped<TripFilterProvider>(FlightFiltersQualifiers.localProvider) {
            LocalTripFilterProvider(initialTripFilter = get(FlightFiltersQualifiers.funnelPersistedProvider))
        }
        // Holds the filter read from funnel-persisted data. androidContext() requires Koin to have
        // been started with an Android context.
        scoped<TripFilterProvider>(FlightFiltersQualifiers.funnelPersistedProvider) {
            TripFilterProvider(
                funnelPersistedData = get(),
                encoder = get(),
                context = androidContext()
            )
        }

        // knownFares comes from a SearchFlightsManager resolved here. Because that is a factory,
        // each FlightFiltersProvider is built from its own fresh manager, with its own random
        // session id.
        factory<FlightFiltersProvider> {
            FlightFiltersProvider(
                localProvider = get(FlightFiltersQualifiers.localProvider),
                histogram = get(),
                knownFares = get<SearchFlightsManager>().knownFares()
            )
        }
        factory<FiltersExperimentsManager> {
            FiltersExperimentsManager(
                    hotelExperimentDelegate = get(),
                    heroExperimentsDelegate = get()
            )
        }
        // ccy is the parameter holder passed by the caller, and each ccy.get() takes a value of
        // the required type from it. So tripParams, flightParams, aacParams, cal and local must be
        // supplied at lookup time, while the other dependencies come from the scope. The binds
        // list makes this same factory answer requests for SortedFlightsManager and
        // RatedFaresManager. getOrNull leaves pickableSliceProvider null when no definition
        // matches.
        factory<SearchFlightsManager> { ccy ->
            SearchFlightsManager(
                sessionId = UUID.randomUUID().toString(),
                tripParams = ccy.get(),
                flightParams = ccy.get(),
                ratedFaresManager = get(),
                flightProvider = get(),
                pickableSliceProvider = getOrNull(),
                tripProvider = get(),
                priceAlertActions = get(),
                priceAlertProvider = get(),
                exchangeRateManager = get(),
                multiStopActions = get(),
                onTransactionService = get(),
                fareDetailProvider = get(),
                offerManager = get(),
                savedFlightsManager = get(),
                welcomesManager = get(),
                aacParams = ccy.get(),
                cal = ccy.get(),
                local = ccy.get()
            )
        } binds arrayOf(SearchFlightsManager::class,
                SortedFlightsManager::class,
                RatedFaresManager::class)
        // A factory in this scope, so each lookup builds a new manager. facebookTagger stays null
        // when no definition is registered.
        factory<FlightFiltersManager> {
            FlightFiltersManager(
                localProvider = get(FlightFiltersQualifiers.localProvider),
                flightProvider = get(),
                tagManager = get(),
                appFlyerTagManager = get(),
                facebookTagger = getOrNull(),
                search = get(),
                filtersExperimentsManager = get()
            )
        }
        // Also a factory here, unlike the multicity scope, where this provider is scoped and
        // shared.
        factory<PredictionAndShopProvider> {
            PredictionAndShopProvider(
                context = androidContext(),
                predictionProvider = get(),
                flightManager = get(),
                flightProvider = get(),
                savedFlightsManager = get(),
                userActions = get(),
                eventBus = get(),
                actions = get()
            )
        }

        // Every input, including calendar and log, comes from the container rather than from
        // call-time parameters.
        factory<MulticityShopManager> {
            MulticityShopManager(
                tripParams = get(),
                segmentParams = get(),
                flightParams = get(),
                flightProvider = get(),
                tripProvider = get(),
                savedFlightsManager = get(),
                multicityProvider = get(),
                exchangeRateManager = get(),
                fareDetailProvider = get(),
                migratedSegmentProcessor = get(),
                travelerSearchStateUpdater = get(),
                eventBus = get(),
                actions = get(),
                model = get(),
                cal = get(),
                log = get()
            )
        }
        // Also registered under the flight, pickable slice, trip, fare detail and flow provider
        // types, so get() for any of those in this scope yields a MulticityFlightProvider. As a
        // factory, each such lookup creates a separate one.
        factory<MulticityFlightProvider> {
            MulticityFlightProvider(
                fareDetailProvider = get(),
                shopManager = get()
            )
        } binds arrayOf(SearchFlightsManager.FlightProvider::class,
                SlicePickerManagerImpl.PickableSliceProvider::class,
                TripManagerImpl.TripProvider::class,
                SearchFlightsManager.FareDetailProvider::class,
                FlowProvider::class)

        // Injected into the view model below as flightsActivityTracker.
        factory { FlightFiltersActivityTracker(airTagManager = get()) }
        // navigator is null when no definition is registered. flightsManager is resolved from
        // whatever matches its type in this scope.
        factory {
            FlightFiltersViewModel(
                navigator = getOrNull(),
                flightsActivityTracker = get(),
                flightsManager = get(),
                airEventBus = get()
            )
        }
    }

    // Mirrors the scope above for multicity searches. Here the filters manager, prediction
    // provider, shop manager and multicity flight provider are scoped, so all lookups inside one
    // open scope share a single instance of each.
    scope(Scopes.airMulticityFlightFilters) {
        scoped<TripFilterProvider>(FlightFiltersQualifiers.localProvider) {
            LocalTripFilterProvider(initialTripFilter = get(FlightFiltersQualifiers.funnelPersistedProvider))
        }
        scoped<TripFilterProvider>(FlightFiltersQualifiers.funnelPersistedProvider) {
            TripFilterProvider(
                funnelPersistedData = get(),
                encoder = get(),
                context = androidContext()
            )
        }

        factory<FlightFiltersProvider> {
            FlightFiltersProvider(
                localProvider = get(FlightFiltersQualifiers.localProvider),
                histogram = get(),
                knownFares = get<SearchFlightsManager>().knownFares()
            )
        }
        factory<FiltersExperimentsManager> {
            FiltersExperimentsManager(
                hotelExperimentDelegate = get(),
                heroExperimentsDelegate = get()
            )
        }
        // Passes no savedFlightsManager or welcomesManager, unlike the regular scope's definition.
        // The same call-time parameters are still required.
        factory<SearchFlightsManager> { ccy ->
            SearchFlightsManager(
                sessionId = UUID.randomUUID().toString(),
                tripParams = ccy.get(),
                flightParams = ccy.get(),
                ratedFaresManager = get(),
                flightProvider = get(),
                pickableSliceProvider = getOrNull(),
                tripProvider = get(),
                priceAlertActions = get(),
                priceAlertProvider = get(),
                exchangeRateManager = get(),
                multiStopActions = get(),
                onTransactionService = get(),
                fareDetailProvider = get(),
                offerManager = get(),
                aacParams = ccy.get(),
                cal = ccy.get(),
                local = ccy.get()
            )
        } binds arrayOf(SearchFlightsManager::class,
                SortedFlightsManager::class,
                RatedFaresManager::class)
        // Scoped, so repeated lookups in one multicity scope return the same filters manager and
        // whatever state it keeps.
        scoped<FlightFiltersManager> {
            FlightFiltersManager(
                localProvider = get(FlightFiltersQualifiers.localProvider),
                flightProvider = get(),
                tagManager = get(),
                appFlyerTagManager = get(),
                facebookTagger = getOrNull(),
                search = get(),
                filtersExperimentsManager = get()
            )
        }
        // Built without a savedFlightsManager argument, unlike the regular scope's version.
        scoped<PredictionAndShopProvider> {
            PredictionAndShopProvider(
                context = androidContext(),
                predictionProvider = get(),
                flightManager = get(),
                flightProvider = get(),
                userActions = get(),
                eventBus = get(),
                actions = get()
            )
        }

        scoped<MulticityShopManager> {
            MulticityShopManager(
                tripParams = get(),
                segmentParams = get(),
                flightParams = get(),
                flightProvider = get(),
                tripProvider = get(),
                savedFlightsManager = get(),
                multicityProvider = get(),
                exchangeRateManager = get(),
                fareDetailProvider = get(),
                migratedSegmentProcessor = get(),
                travelerSearchStateUpdater = get(),
                eventBus = get(),
                actions = get(),
                model = get(),
                cal = get(),
                log = get()
            )
        }
        // Being scoped, one instance serves every interface in the binds list. Flight, slice,
        // trip, fare detail and flow lookups within one multicity scope therefore all reach the
        // same object.
        scoped<MulticityFlightProvider> {
            MulticityFlightProvider(
                fareDetailProvider = get(),
                shopManager = get()
            )
        } binds arrayOf(SearchFlightsManager.FlightProvider::class,
                SlicePickerManagerImpl.PickableSliceProvider::class,
                TripManagerImpl.TripProvider::class,
                SearchFlightsManager.FareDetailProvider::class,
                FlowProvider::class)

        factory { FlightFiltersActivityTracker(airTagManager = get()) }
        factory {
            FlightFiltersViewModel(
                navigator = getOrNull(),
                flightsActivityTracker = get(),
                flightsManager = get(),
                airEventBus = get(),
            )
        }
    }

    // Declared outside both scopes. The caller passes the FlightFiltersActivity as a parameter,
    // and the result pairs its outbound fare id with the filter currently held by the persisted
    // provider rather than the local one.
    factory { (activity: FlightFiltersActivity) ->
        FlightFiltersActivityParams(
            outboundFareId = activity.outboundFareId,
            tripFilter = get<TripFilterProvider>(FlightFiltersQualifiers.funnelPersistedProvider).currentTripFilter
        )
    }
}
