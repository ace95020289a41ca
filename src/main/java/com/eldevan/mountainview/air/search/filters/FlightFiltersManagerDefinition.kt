package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.search.filters.FlightFiltersManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The parent scope must already hold a FlightFiltersManager, or resolution throws instead of
 * creating one.
 */
object FlightFiltersManagerDefinition : Function2<Scope, DefinitionParameters, FlightFiltersManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightFiltersManager {
        // Shared with the parent scope whose id is registered under parentScopeId
        return scope.getScope(scope.get<String>(FlightFiltersQualifiers.parentScopeId)).get()
    }
}
