/*
 * Koin definition that returns a new FlightFiltersProviderImpl on every call, using neither the
 * scope nor the definition parameters.
 */
package com.eldevan.mountainview.air.search.filters

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// FlightFiltersProviderDefinition
object FlightFiltersProviderDefinition : Function2<Scope, DefinitionParameters, FlightFiltersProviderImpl>
{
   override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FlightFiltersProviderImpl
   {
      return FlightFiltersProviderImpl()
   }
}
