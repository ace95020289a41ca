/*
 * Registers the flight search and filter objects into a Koin scope set, mixing scoped definitions
 * (one instance per scope) with factories that build a new instance on each request. Two
 * TripFilterProvider definitions differ only by qualifier, so every consumer that needs one names
 * it. The multicity flight provider is one scoped instance exposed under five provider types, so
 * any lookup of those types within a scope reaches the same object.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.RatedFaresManager
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SearchFlightsManagerImpl
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.flights.filter.FiltersExperimentsManager
import com.eldevan.air.search.flights.filter.FlightFiltersViewModel
import com.eldevan.air.search.flow.FlowProvider
import com.eldevan.mountainview.air.search.filters.FlightFiltersQualifiers
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.air.shop.multicity.provider.MulticityFlightProvider
import com.eldevan.mountainview.flight.search.FlightFiltersActivityTracker
import org.koin.dsl.ScopeSet
import org.koin.dsl.binds

/**
 * Flight filters flow scope module, which support search flights and also filters.
 */
internal class FlightFiltersScopeModule : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        scopeSet.apply {
            // Both providers share a type and a builder, so the qualifier is what picks the local
            // or the funnel-persisted one.
            scoped<TripFilterProvider>(FlightFiltersQualifiers.localProvider) { defaultTripFilterProvider() }
            scoped<TripFilterProvider>(FlightFiltersQualifiers.funnelPersistedProvider) { defaultTripFilterProvider() }
            factory {
                // Unqualified arguments resolve by type; the middle two take the local provider
                // first and the funnel-persisted one second.
                FlightFiltersProvider(
                    get(),
                    get(FlightFiltersQualifiers.localProvider),
                    get(FlightFiltersQualifiers.funnelPersistedProvider),
                    get(),
                )
            }
            factory { FiltersExperimentsManager(get()) }
            // As a factory with extra bindings, each lookup of any of the three types builds a new
            // SearchFlightsManagerImpl rather than sharing one.
            factory<SearchFlightsManager> { SearchFlightsManagerImpl(get(), get(), get()) } binds arrayOf(
                SearchFlightsManager::class,
                SortedFlightsManager::class,
                RatedFaresManager::class,
            )
            // Scoped, and wired to the local provider only, not the funnel-persisted one.
            scoped { FlightFiltersManager(get(), get(), get(FlightFiltersQualifiers.localProvider)) }
            scoped { PredictionAndShopProvider(get()) }
            scoped { MulticityShopManager(get(), get(), get(), get(), get()) }
            scoped {
                MulticityFlightProvider(get(), get(), get(), get(), get())
            } binds arrayOf(
                SearchFlightsManager.FlightProvider::class,
                SlicePickerManagerImpl.PickableSliceProvider::class,
                TripManagerImpl.TripProvider::class,
                SearchFlightsManager.FareDetailProvider::class,
                FlowProvider::class,
            )
            factory { FlightFiltersActivityTracker(get()) }
            factory {
                // A new view model per request, also tied to the local TripFilterProvider.
                FlightFiltersViewModel(get(), get(), get(FlightFiltersQualifiers.localProvider), get(), get(), get())
            }
        }
    }
}
