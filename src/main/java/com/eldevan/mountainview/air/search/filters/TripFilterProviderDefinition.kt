package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.search.TripFilterProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition. It throws if no parentScopeId string is registered or no scope with that id
 * exists.
 */
object TripFilterProviderDefinition : Function2<Scope, DefinitionParameters, TripFilterProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TripFilterProvider {
        // Shared with the parent scope whose id is registered under parentScopeId
        return scope.getScope(scope.get<String>(FlightFiltersQualifiers.parentScopeId)).get()
    }
}
