/*
 * Builds a travel-date manager around the provider resolved from the given scope; the definition
 * parameters are accepted but never used.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingCoverTravelDateManagerFactory : (Scope, DefinitionParameters) -> LodgingCoverTravelDateManagerImpl {
    override fun invoke(scope: Scope, params: DefinitionParameters): LodgingCoverTravelDateManagerImpl {
        return LodgingCoverTravelDateManagerImpl(
            scope.get<LodgingCoverTravelDateProvider>()
        )
    }
}
