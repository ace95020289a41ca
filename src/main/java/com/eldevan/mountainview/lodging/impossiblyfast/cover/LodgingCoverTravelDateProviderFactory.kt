/*
 * Builds a travel-date provider with no dependencies, so both the scope and the definition
 * parameters are ignored.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingCoverTravelDateProviderFactory : (Scope, DefinitionParameters) -> LodgingCoverTravelDateProviderImpl {
    override fun invoke(scope: Scope, params: DefinitionParameters): LodgingCoverTravelDateProviderImpl {
        return LodgingCoverTravelDateProviderImpl(
        )
    }
}
