/*
 * Declares what the flight filters scope resolves and how its parts are wired. The locally
 * qualified search params provider and the confirmed slice selection manager are scoped, so
 * lookups within one scope share them. Every other entry is a factory and builds a new object on
 * each lookup.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.RatedFaresManager
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.flights.filter.FiltersExperimentsManager
import com.eldevan.air.search.flights.filter.FlightFiltersViewModel
import com.eldevan.air.search.flow.FlowProvider
import com.eldevan.mountainview.air.search.PredictionAPI
import com.eldevan.mountainview.flight.search.FlightFiltersActivityTracker
import com.eldevan.mountainview.flight.search.FlightFiltersActivityTrackerImpl
import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

// Registers the definitions of the flight filters scope; a duplicate definition throws DefinitionOverrideException.
object FlightFiltersScopeDefinitions : Function1<ScopeSet, Unit> {
    override fun invoke(module: ScopeSet): Unit = with(module) {
        // Binding both provider interfaces to this scoped definition lets them reach the same
        // instance within one scope.
        scoped<FlightSearchParamsProviderImpl>(FlightFiltersQualifiers.localProvider) { FlightSearchParamsProviderImpl() } binds arrayOf(FlightSearchParamsProvider::class, TripFilterProvider::class)
        factory<FlightFiltersProvider> { FlightFiltersProviderImpl() }
        factory<FiltersExperimentsManager> { FiltersExperimentsManagerImpl.Factory(get()).create() }
        // Only the third argument asks for the localProvider qualifier, and the others resolve by
        // type. The one manager answers all three interfaces.
        factory<SearchFlightsManager> { SearchFlightsManagerImpl.Factory(get(), get(), get(FlightFiltersQualifiers.localProvider), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } binds arrayOf(SearchFlightsManager::class, SortedFlightsManager::class, RatedFaresManager::class)
        // PredictionAPI fills six provider roles, and each lookup of any of them builds a separate
        // instance.
        factory<PredictionAPI> { PredictionAPI(get()) } binds arrayOf(SearchFlightsManager.FlightProvider::class, SearchFlightsManager.PredictionProvider::class, TripManagerImpl.TripProvider::class, SlicePickerManagerImpl.PickableSliceProvider::class, SearchFlightsManager.FareDetailProvider::class, FlowProvider::class)

        factory<ShopFunnelContextTrackableProvider> { ShopFunnelContextTracker() }
        scoped<ConfirmedSliceSelectionManager> { DefaultConfirmedSliceSelectionManager() }
        // The tracker lookup receives this request's parameters, wrapped the same way as in
        // FlightFiltersActivityTrackerFactory.
        factory<FlightFiltersActivityTracker> { FlightFiltersActivityTrackerImpl(get(null, FlightFiltersTrackerParameters(it)), true) }

        // Activity params come from this request's parameters, and the fifth argument is the
        // funnel-persisted trip filter provider.
        factory<FlightFiltersViewModel> { ViewModel(get(null, ActivityParamsProvider(it)), get(), get(), get(), get(FlightFiltersQualifiers.funnelPersistedProvider), get(), get()) }
    }
}
