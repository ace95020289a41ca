/*
 * Builds a new travel date manager around the travel date provider taken from the given scope, and
 * ignores the parameters.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingCoverTravelDateManagerDefinition : (Scope, DefinitionParameters) -> LodgingCoverTravelDateManagerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
            LodgingCoverTravelDateManagerImpl(scope.get<LodgingCoverTravelDateProvider>())
}
