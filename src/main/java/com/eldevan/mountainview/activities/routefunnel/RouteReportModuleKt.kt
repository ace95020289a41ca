/*
 * Builds a Koin module that binds ShouldSkipPredictionManager to one shared
 * ShouldSkipPredictionManagerLegacyImpl. It is built from the prediction adapter, logger and
 * watches settings resolved from the container.
 */
@file:JvmName("RouteReportModuleKt")

package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter
import com.eldevan.air.watches.WatchesSettingsProvider
import com.eldevan.logger.Logger
import org.koin.dsl.module

val routeReportActivityModule = module {
    // With override = false, Koin rejects a second definition of this type instead of letting it
    // replace this one.
    single(override = false) {
        ShouldSkipPredictionManagerLegacyImpl(
            get<PredictionAndShopCachedAdapter>(),
            get<Logger>(),
            get<WatchesSettingsProvider>()
        ) as ShouldSkipPredictionManager
    }
}
