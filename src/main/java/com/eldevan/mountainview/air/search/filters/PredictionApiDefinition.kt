/*
 * Koin definition that builds PredictionAPI from six dependencies in the current scope, four of
 * them looked up by qualifier, followed by two null arguments.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.mountainview.air.search.PredictionAPI
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.defaultLinksQualifier
import com.eldevan.mountainview.koin.regionsQualifier

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// PredictionApiDefinition
object PredictionApiDefinition : Function2<Scope, DefinitionParameters, PredictionAPI>
{
   override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PredictionAPI
   {
      // The arguments are positional. The local provider is resolved with no definition
      // parameters, unlike in the view model factory, which supplies the search params.
      return PredictionAPI(
         scope.get(carriersQualifier),
         scope.get(regionsQualifier),
         scope.get(),
         scope.get(FlightFiltersQualifiers.localProvider),
         scope.get(defaultLinksQualifier),
         scope.get(),
         null,
         null
      )
   }
}
