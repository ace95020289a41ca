/*
 * Builds the fare upsell takeover manager around the takeover provider resolved from the given
 * Koin scope; the definition parameters go unused, and the lookup throws if no provider is
 * defined.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.mountainview.air.shop.upselltakeover.FareUpsellTakeoverManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FareUpsellTakeoverManagerFactory: Function2<Scope, DefinitionParameters, FareUpsellTakeoverManagerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FareUpsellTakeoverManagerImpl {
        return FareUpsellTakeoverManagerImpl(
            provider = scope.get<FareUpsellTakeoverManager.FareUpsellTakoverProvider>()
        )
    }
}
