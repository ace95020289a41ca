/*
 * Builds a ProtectionOffersAndPricingProvider from three dependencies resolved in the given Koin
 * scope and ignores the definition parameters passed in. The module registers it as a factory
 * under ProtectionOffersProvider, so each lookup of that type gets a new instance.
 */
package com.eldevan.mountainview.air.protection

import com.eldevan.air.protection.ShopProtectionApi
import com.eldevan.air.protection.offers.ProtectionOffersParametersManager
import com.eldevan.mountainview.air.protection.offers.ProtectionOffersAndPricingProvider
import com.eldevan.mountainview.flight.search.context.StartingPointProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProtectionOffersAndPricingProviderFactory : (Scope, DefinitionParameters) -> ProtectionOffersAndPricingProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProtectionOffersAndPricingProvider {
        return ProtectionOffersAndPricingProvider(
            scope.get<ShopProtectionApi>(null, null),
            scope.get<StartingPointProvider>(null, null),
            scope.get<ProtectionOffersParametersManager>(null, null),
        )
    }
}
