/*
 * Builds the search flights manager from the flight provider nested in SearchFlightsManager and
 * the air search experiments manager, both resolved from the scope and passed by position.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.search.AirSearchExperimentsManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchFlightsManagerFactory : Function2<Scope, DefinitionParameters, SearchFlightsManager> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SearchFlightsManager = SearchFlightsManager(
        scope.get<SearchFlightsManager.FlightProvider>(),
        scope.get<AirSearchExperimentsManager>()
    )
}
