package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.search.AirSearchExperimentsManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchFlightsManagerDefinition : Function2<Scope, DefinitionParameters, SearchFlightsManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchFlightsManager {
        // Both collaborators are resolved from the scope by type. Koin throws if either has no
        // definition.
        // The first argument's type is inferred from the constructor. The second is named
        // explicitly as AirSearchExperimentsManager.
        return SearchFlightsManager(scope.get(), scope.get<AirSearchExperimentsManager>())
    }
}
