/*
 * Builds a FlightSearchParamsRebookingFlowParamProvider over the FlightSearchParamsProvider
 * resolved from the Koin scope. The definition parameters passed in are not used.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.FlightSearchParamsRebookingFlowParamProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RebookingFlowParamProviderFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return FlightSearchParamsRebookingFlowParamProvider(
            flightSearchParamsProvider = scope.get<FlightSearchParamsProvider>()
        )
    }
}
