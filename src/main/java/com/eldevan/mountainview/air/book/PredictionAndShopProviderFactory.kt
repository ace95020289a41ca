/*
 * Resolves PredictionAndShopProvider from the shopping scope rather than the current one. It reads
 * the shopping context id from BookingContextManager, opens that scope with getScope and forwards
 * the caller's definition parameters through PredictionAndShopParameters.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PredictionAndShopProviderFactory: Function2<Scope, DefinitionParameters, PredictionAndShopProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PredictionAndShopProvider {
        val shoppingContextId = scope.get<BookingContextManager>(clazz = BookingContextManager::class, qualifier = null, parameters = null).shoppingContextId
        return scope.getScope(shoppingContextId)
            .get<PredictionAndShopProvider>(parameters = PredictionAndShopParameters(parameters)::invoke, clazz = PredictionAndShopProvider::class, qualifier = null)

    }

}
