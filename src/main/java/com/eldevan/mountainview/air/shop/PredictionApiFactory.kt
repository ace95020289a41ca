/*
 * Builds a PredictionAPI for a Koin scope, resolving carriers, regions and default links by
 * qualifier and three providers by type, then passing null for the two remaining arguments.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.mountainview.air.search.PredictionAPI
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.defaultLinksQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PredictionApiFactory : (Scope, DefinitionParameters) -> PredictionAPI {

  override fun invoke(scope: Scope, defParams: DefinitionParameters): PredictionAPI {
    // The qualified lookups take their type from the matching constructor parameters, so those
    // definitions must be registered under both the same qualifier and type.
    return PredictionAPI(
      scope.get(carriersQualifier),
      scope.get(regionsQualifier),
      scope.get<PredictionAndShopProvider>(),
      scope.get<FlightSearchParamsProvider>(),
      scope.get(defaultLinksQualifier),
      scope.get<ShopFunnelContextTrackableProvider>(),
      null,
      null
    )
  }
}
