/*
 * Koin definition function that builds a PreloadInboundDataManagerImpl from a
 * SearchFlightsManager.FlightProvider and a Logger resolved from the given scope; it does not use
 * the definition parameters.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.PreloadInboundDataManagerImpl
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.logger.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PreloadInboundDataManagerFactory : Function2<Scope, DefinitionParameters, PreloadInboundDataManagerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreloadInboundDataManagerImpl {
        // Koin's scope.get throws if either dependency cannot be resolved when this runs.
        return PreloadInboundDataManagerImpl(
            scope.get<SearchFlightsManager.FlightProvider>(),
            scope.get<Logger>()
        )
    }
}
