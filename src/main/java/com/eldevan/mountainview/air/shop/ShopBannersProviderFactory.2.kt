package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.mountainview.air.shop.banner.ShopBannersProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Banners are built from the scope's prediction-and-shop provider and search params provider; both
 * must resolve, and the definition parameters are unused.
 */
object ShopBannersProviderFactory: Function2<Scope, DefinitionParameters, ShopBannersProviderImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopBannersProviderImpl {
        return ShopBannersProviderImpl(
            predictionAndShopProvider = scope.get<PredictionAndShopProvider>(),
            flightSearchParamsProvider = scope.get<FlightSearchParamsProvider>()
        )
    }
}
