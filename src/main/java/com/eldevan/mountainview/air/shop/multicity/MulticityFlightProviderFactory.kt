/*
 * Creates the multicity flight provider from four scope lookups: two values chosen by the carriers
 * and regions qualifiers, the shop manager, and the prediction-and-shop provider. The definition
 * parameters are ignored.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.air.shop.multicity.provider.MulticityFlightProvider
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MulticityFlightProviderFactory : Function2<Scope, DefinitionParameters, MulticityFlightProvider> {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): MulticityFlightProvider {
        // The two qualified lookups take their types from the constructor's parameters, so each
        // one is resolved by that inferred type together with its qualifier.
        return MulticityFlightProvider(
            scope.get(carriersQualifier),
            scope.get(regionsQualifier),
            scope.get<MulticityShopManager>(),
            scope.get<PredictionAndShopProvider>()
        )
    }

}
