/*
 * Builds the module-internal prediction-and-shop client from four scope dependencies: watches
 * settings, the cached prediction-and-shop adapter, the air prediction API and the instrumentation
 * tracker.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.prediction.AirPredictionApi
import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter
import com.eldevan.air.watches.WatchesSettingsProvider
import com.eldevan.instrumentation.tracking.InstrumentationTracker
import com.eldevan.mountainview.air.search.PredictionAndShopClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PredictionAndShopClientFactory : Function2<Scope, DefinitionParameters, PredictionAndShopClient> {
    /**
     * Arguments go by position, so this order must follow the client's constructor parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PredictionAndShopClient =
        PredictionAndShopClient(
            scope.get<WatchesSettingsProvider>(),
            scope.get<PredictionAndShopCachedAdapter>(),
            scope.get<AirPredictionApi>(),
            scope.get<InstrumentationTracker>()
        )
}
