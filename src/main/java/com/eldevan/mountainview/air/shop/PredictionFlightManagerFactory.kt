/*
 * Builds a prediction flight manager from the scope's watch provider and the prediction provider
 * nested in SearchFlightsManager; both are passed by position, and the definition parameters are
 * not used.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.PredictionFlightManager
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.WatchProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PredictionFlightManagerFactory: Function2<Scope, DefinitionParameters, PredictionFlightManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PredictionFlightManager {
        return PredictionFlightManager(
            scope.get<WatchProvider>(),
            scope.get<SearchFlightsManager.PredictionProvider>()
        )
    }
}
