/*
 * Creates the filters ViewModel, taking every dependency from one Koin scope.
 */
package com.eldevan.mountainview.air.search.filters

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.flights.filter.FiltersExperimentsManager
import com.eldevan.mountainview.koin.airportsQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FlightFiltersViewModelProviderFactory(private val scope: Scope, private val parameters: DefinitionParameters) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds ViewModel, then casts it unchecked to T.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Activity params are resolved with the same parameters this factory was created with.
        val activityParams: FlightFiltersActivityParams = scope.get(null, ActivityParamsProvider(parameters))
        // The local provider starts from the funnel's current trip filter.
        val localTripFilterProvider: TripFilterProvider = scope.get(FlightFiltersQualifiers.localProvider, InitialTripFilterParams((scope.get<TripFilterProvider>(FlightFiltersQualifiers.funnelPersistedProvider)).currentTripFilter))
        return ViewModel(activityParams, scope.get<FlightFiltersManager>(),
                scope.get<SortedFlightsManager>(), localTripFilterProvider, scope.get<TripFilterProvider>(FlightFiltersQualifiers.funnelPersistedProvider),
                scope.get(airportsQualifier), scope.get<FiltersExperimentsManager>()) as T
    }
}
