/*
 * Koin definition function that returns a newly constructed FlightFiltersProviderImpl on each
 * invoke, without any scope lookups or use of parameters.
 */
package com.eldevan.mountainview.air.search.filters

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlightFiltersProviderImplDefinition : Function2<Scope, DefinitionParameters, FlightFiltersProviderImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightFiltersProviderImpl {
        return FlightFiltersProviderImpl()
    }

}
