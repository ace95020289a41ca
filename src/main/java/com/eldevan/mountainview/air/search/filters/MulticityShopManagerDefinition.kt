package com.eldevan.mountainview.air.search.filters

import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolution fails if parentScopeId names a scope that has not been created or is no longer open.
 */
object MulticityShopManagerDefinition : Function2<Scope, DefinitionParameters, MulticityShopManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MulticityShopManager {
        // Shared with the parent scope whose id is registered under parentScopeId
        return scope.getScope(scope.get<String>(FlightFiltersQualifiers.parentScopeId)).get()
    }
}
