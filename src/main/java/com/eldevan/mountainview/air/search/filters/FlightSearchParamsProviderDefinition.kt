/*
 * Koin definition that wraps caller-supplied FlightSearchParams in a
 * FlightSearchParamsProviderImpl.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.search.FlightSearchParamsProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// FlightSearchParamsProviderDefinition
object FlightSearchParamsProviderDefinition : Function2<Scope, DefinitionParameters, FlightSearchParamsProvider> {
   override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FlightSearchParamsProvider
   {
      // The search params must be passed as definition parameter 0; if no parameter is passed,
      // Koin throws here.
      val params: FlightSearchParams = parameters.get(0)
      return FlightSearchParamsProviderImpl(params)
   }
}
