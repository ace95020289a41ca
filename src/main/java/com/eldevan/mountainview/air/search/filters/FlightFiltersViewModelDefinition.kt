/*
 * Koin definition that gets the filters screen's view model through the activity's
 * ViewModelProvider. An instance already held for that activity is reused, and the factory runs
 * only when one must be created. The factory resolves the search params, both trip filter
 * providers and the managers from the same scope, then passes them to the constructor by position.
 */
package com.eldevan.mountainview.air.search.filters

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.flights.filter.FlightFiltersViewModel
import com.eldevan.mountainview.koin.airportsQualifier

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

// FlightFiltersViewModelDefinition
object FlightFiltersViewModelDefinition : Function2<Scope, DefinitionParameters, FlightFiltersViewModel>
{
   override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FlightFiltersViewModel
   {
      // Parameter 0 must be the FlightFiltersActivity; any other type fails this cast before
      // anything is built.
      val activity: FlightFiltersActivity = parameters.get(0)
      val vmFactory = object : ViewModelProvider.Factory
      {
         // modelClass is ignored, so this factory works only for the ViewModel class requested
         // below.
         override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T
         {
            // Forwards the caller's parameters, so they must also fit the
            // FlightFiltersActivityParams definition.
            val filtersActivityParams: FlightFiltersActivityParams = scope.get(parameters = { parameters })
            val flightSearchParams: FlightSearchParams = scope.get<FlightSearchParamsProvider>(
               FlightFiltersQualifiers.funnelPersistedProvider).flightSearchParams
            // The local trip filter provider starts from the funnel's persisted search params
            val localTripFilterProvider: TripFilterProvider = scope.get(
               FlightFiltersQualifiers.localProvider, parameters = { parametersOf(flightSearchParams) })
            val filtersManager: FlightFiltersManager = scope.get()
            val sortedFlightsManager: SortedFlightsManager = scope.get()
            // Uses the same qualifier as the search params provider above, but is resolved as a
            // TripFilterProvider.
            val persistedTripFilterProvider: TripFilterProvider = scope.get(FlightFiltersQualifiers.funnelPersistedProvider)
            @Suppress("UNCHECKED_CAST")
            return ViewModel(
               filtersActivityParams,
               filtersManager,
               sortedFlightsManager,
               localTripFilterProvider,
               persistedTripFilterProvider,
               scope.get(airportsQualifier),
               scope.get()
            ) as T
         }
      }
      return ViewModelProvider(activity, vmFactory).get(ViewModel::class.java)
   }
}
