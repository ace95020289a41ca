/*
 * Builds the view model for the flight filters screen. It passes its dependencies into a
 * FlightFiltersViewModelDelegate, wraps that in a BaseMviViewModel, and hands the result to
 * AndroidMviViewModel. The intent type is Any, and the State and Effect types come from the filter
 * package. The class declares no members of its own. Its behaviour comes from this delegate chain
 * and from the FlightFiltersViewModel interface it implements.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.flights.filter.FiltersExperimentsManager
import com.eldevan.air.search.flights.filter.FlightFiltersViewModel
import com.eldevan.air.search.flights.filter.FlightFiltersViewModelDelegate
import com.eldevan.mountainview.models.airport.Airports
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import io.reactivex.Observable
import com.eldevan.air.search.flights.filter.Effect
import com.eldevan.air.search.flights.filter.State

/**
 * The delegate takes its arguments by position. params.outboundFareId comes first, and
 * params.tripFilter sits between tripFilterProvider and persistedTripFilterProvider. Both
 * providers have the same type, so swapping them would still compile and would silently mix up the
 * two filter sources.
 */
class ViewModel(
        params: FlightFiltersActivityParams,
        flightFiltersManager: FlightFiltersManager,
        sortedFlightsManager: SortedFlightsManager,
        tripFilterProvider: TripFilterProvider,
        persistedTripFilterProvider: TripFilterProvider,
        airports: Observable<Airports>,
        filtersExperimentsManager: FiltersExperimentsManager,
) : AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(FlightFiltersViewModelDelegate(params.outboundFareId,
                                                                        flightFiltersManager,
                                                                        sortedFlightsManager,
                                                                        tripFilterProvider,
                                                                        params.tripFilter,
                                                                        persistedTripFilterProvider,
                                                                        airports,
                                                                        filtersExperimentsManager)
                                        )),
                                        FlightFiltersViewModel
