/*
 * Builds the prediction-and-shop client from four dependencies resolved from the scope without
 * parameters: watch settings, a cached adapter, the prediction API and an instrumentation tracker.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.air.api.prediction.AirPredictionApi
import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter
import com.eldevan.air.watches.WatchesSettingsProvider
import com.eldevan.instrumentation.tracking.InstrumentationTracker
import com.eldevan.mountainview.air.search.PredictionAndShopClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PredictionAndShopClientFactory : Function2<Scope, DefinitionParameters, PredictionAndShopClient> {
    /**
     * Being internal, this factory is visible only within its own module.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = PredictionAndShopClient(
        scope.get<WatchesSettingsProvider>(),
        scope.get<PredictionAndShopCachedAdapter>(),
        scope.get<AirPredictionApi>(),
        scope.get<InstrumentationTracker>()
    )
}
