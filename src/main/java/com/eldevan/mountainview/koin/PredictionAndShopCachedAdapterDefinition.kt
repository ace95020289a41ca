/*
 * Koin definition that builds the cached prediction-and-shop adapter from four dependencies. Each
 * one is resolved from the scope by the type of the constructor parameter at its position.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PredictionAndShopCachedAdapterDefinition : Function2<Scope, DefinitionParameters, PredictionAndShopCachedAdapter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PredictionAndShopCachedAdapter =
            PredictionAndShopCachedAdapter(scope.get(), scope.get(), scope.get(), scope.get())
}
