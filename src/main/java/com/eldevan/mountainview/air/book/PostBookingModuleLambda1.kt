/*
 * Runs one of two lambda bodies, chosen by classId. Id 1 receives a Koin ScopeSet and registers
 * the flight search and filter definitions on it. These include two qualified TripFilterProvider
 * instances and a multicity provider exposed under many interfaces. That branch returns Unit
 * because the function type requires a value, and other ids convert a LodgingWatches value
 * instead.
 */
package com.eldevan.mountainview.air.book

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
import com.eldevan.mountainview.air.search.filters.FlightFiltersQualifiers
import com.eldevan.mountainview.flight.search.FlightFiltersActivityTracker
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManagerImpl
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.air.shop.multicity.provider.MulticityFlightProvider
import org.koin.dsl.ScopeSet
import org.koin.dsl.bind

/**
 * Id 1 declares the flight filter definitions on a [ScopeSet]; any other id wraps
 * [LodgingWatches] in a server-side watches holder.
 */
class PostBookingModuleLambda1(val classId: Int) : (Any?) -> Any {
   override fun invoke(p1: Any?): Any {

      // classId is fixed at construction, so one instance always takes the same branch.
      return when (classId) {

          1 -> {
              // A p1 of any other type throws ClassCastException here, and the same holds for the
              // LodgingWatches cast below.
              val scopeSet = p1 as ScopeSet
              with(scopeSet) {
                  // The qualifiers keep the two TripFilterProvider definitions apart, so a get()
                  // without a qualifier picks neither of them.
                  scoped<TripFilterProvider>(FlightFiltersQualifiers.localProvider) { LocalTripFilterProvider() }
                  scoped<TripFilterProvider>(FlightFiltersQualifiers.funnelPersistedProvider) { FunnelPersistedTripFilterProvider(get()) }
                  // Asks for the local provider by its qualifier, so the funnel-persisted provider
                  // plays no part in building this one.
                  factory<FlightFiltersProvider> { FlightFiltersProviderImpl(get(FlightFiltersQualifiers.localProvider)) }

// FILTERS
                  factory<FiltersExperimentsManager> { FiltersExperimentsManagerImpl(get()) }
                  factory<SearchFlightsManager> { SearchFlightsManagerImpl(get(), get()) } bind SearchFlightsManager::class bind SortedFlightsManager::class bind RatedFaresManager::class
                  // Scoped, unlike the search manager above, so one instance serves the whole
                  // scope while SearchFlightsManagerImpl is rebuilt on every request.
                  scoped<FlightFiltersManager> { FlightFiltersManagerImpl(get(), get()) }

                  scoped<PredictionAndShopProvider> { PredictionAndShopProviderImpl(get()) }
                  scoped<MulticityShopManager> { MulticityShopManagerImpl(get()) }
                  // One multicity provider per scope answers the flight, slice, trip, fare detail
                  // and flow lookups, so all of them read from the same instance.
                  scoped<MulticityFlightProvider> { MulticityFlightProviderImpl(get()) } bind SearchFlightsManager.FlightProvider::class bind SlicePickerManagerImpl.PickableSliceProvider::class bind TripManagerImpl.TripProvider::class bind SearchFlightsManager.FareDetailProvider::class bind FlowProvider::class

                  factory<FlightFiltersActivityTracker> { FlightFiltersActivityTrackerImpl(get()) }
                  factory<FlightFiltersViewModel> { FlightFiltersViewModelImpl(get()) }
              }
              // The definitions are only registered here; nothing is built until a lookup asks for
              // one.
              Unit
          }
          else -> {
              // Wraps the watches unchanged in the Server variant.
              LodgingWatchManagerImpl.Watches.Server(p1 as LodgingWatches)
          }
      }
   }
   }
