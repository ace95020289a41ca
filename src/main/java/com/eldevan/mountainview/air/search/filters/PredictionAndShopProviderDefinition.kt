package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No PredictionAndShopProvider is created here. Callers get whatever instance the parent scope
 * resolves.
 */
object PredictionAndShopProviderDefinition : Function2<Scope, DefinitionParameters, PredictionAndShopProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PredictionAndShopProvider {
        // Shared with the parent scope whose id is registered under parentScopeId
        return scope.getScope(scope.get<String>(FlightFiltersQualifiers.parentScopeId)).get()
    }
}
