/*
 * Builds PriceFreezeProviderImpl from a prediction-and-shop provider and a flight search params
 * provider, both taken from the Koin scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.mountainview.air.pricefreeze.PriceFreezeProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PriceFreezeProviderFactory : Function2<Scope, DefinitionParameters, Any> {

    /**
     * The parameters argument is ignored, and both lookups are made without parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        PriceFreezeProviderImpl(
            scope.get<PredictionAndShopProvider>(),
            scope.get<FlightSearchParamsProvider>())
}
