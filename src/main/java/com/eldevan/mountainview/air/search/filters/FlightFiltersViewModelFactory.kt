/*
 * Gets the filters view model through the activity's ViewModelProvider. Parameter 0 must be the
 * FlightFiltersActivity. An existing ViewModel stored there is reused, and otherwise
 * FlightFiltersViewModelProviderFactory builds one.
 */
package com.eldevan.mountainview.air.search.filters

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.search.flights.filter.FlightFiltersViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlightFiltersViewModelFactory : Function2<Scope, DefinitionParameters, FlightFiltersViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightFiltersViewModel {
        return ViewModelProvider(parameters.get<FlightFiltersActivity>(0), FlightFiltersViewModelProviderFactory(scope, parameters)).get(ViewModel::class.java)
    }
}
