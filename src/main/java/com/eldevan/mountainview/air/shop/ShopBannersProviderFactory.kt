/*
 * Builds a shop banners provider from the scope's prediction-and-shop and flight-search-params
 * providers.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.mountainview.air.shop.banner.ShopBannersProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Internal, so only code in this module, such as the rebooking scope definition, can register it.
 */
internal object ShopBannersProviderFactory : (Scope, DefinitionParameters) -> ShopBannersProviderImpl {

  override fun invoke(scope: Scope, defParams: DefinitionParameters): ShopBannersProviderImpl {
    return ShopBannersProviderImpl(
      scope.get<PredictionAndShopProvider>(),
      scope.get<FlightSearchParamsProvider>(),
    )
  }
}
