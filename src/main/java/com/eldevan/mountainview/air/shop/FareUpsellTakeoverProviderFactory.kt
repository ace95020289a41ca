/*
 * Builds the fare upsell takeover provider from the prediction-and-shop provider and the flight
 * search params provider, both looked up by type in the Koin scope passed in; the definition
 * parameters are ignored.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.mountainview.air.shop.upselltakeover.FareUpsellTakeoverProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FareUpsellTakeoverProviderFactory: Function2<Scope, DefinitionParameters, FareUpsellTakeoverProviderImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FareUpsellTakeoverProviderImpl {
        return FareUpsellTakeoverProviderImpl(
            predictionAndShopProvider = scope.get<PredictionAndShopProvider>(),
            searchParamsProvider = scope.get<FlightSearchParamsProvider>(),
        )
    }
}
