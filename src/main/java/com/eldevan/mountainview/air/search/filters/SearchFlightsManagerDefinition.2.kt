package com.eldevan.mountainview.air.search.filters

import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.search.AirSearchExperimentsManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// SearchFlightsManagerDefinition
object SearchFlightsManagerDefinition : Function2<Scope, DefinitionParameters, SearchFlightsManager>
{
   override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SearchFlightsManager
   {
      // Both collaborators are resolved from the scope by type. Koin throws if either has no
      // definition.
      val flightProvider: SearchFlightsManager.FlightProvider = scope.get()
      val experimentsManager: AirSearchExperimentsManager = scope.get()
      return SearchFlightsManager(flightProvider, experimentsManager)
   }
}
