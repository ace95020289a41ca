/*
 * Builds a selected-cover provider with no dependencies; the scope and definition parameters
 * passed in go unused.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingSelectedCoverProviderFactory : (Scope, DefinitionParameters) -> LodgingSelectedCoverProviderImpl {
    override fun invoke(scope: Scope, params: DefinitionParameters): LodgingSelectedCoverProviderImpl {
        return LodgingSelectedCoverProviderImpl(
        )
    }
}
