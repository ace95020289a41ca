/*
 * Koin definition that assembles a PredictionAPI entirely from other definitions in the scope and
 * ignores its parameters. Carriers, regions and default links are resolved by qualifier, and the
 * remaining providers and managers are resolved by type.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.share.SharedTripManager
import com.eldevan.mountainview.air.search.PredictionAPI
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.defaultLinksQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PredictionAPIDefinition :Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Arguments are positional, so their order must match the PredictionAPI constructor. Each
        // get throws when its definition cannot be resolved from this scope. Only
        // NearbyDatesFlexibilityManager is optional, through getOrNull, and may be passed as null.
        return PredictionAPI(scope.get(carriersQualifier),
                scope.get(regionsQualifier),
                scope.get<PredictionAndShopProvider>(),
                scope.get<FlightSearchParamsProvider>(),
                scope.get(defaultLinksQualifier),
                scope.get<ShopFunnelContextTrackableProvider>(),
                scope.get<SharedTripManager>(),
                scope.getOrNull<NearbyDatesFlexibilityManager>()
        )
    }
}
