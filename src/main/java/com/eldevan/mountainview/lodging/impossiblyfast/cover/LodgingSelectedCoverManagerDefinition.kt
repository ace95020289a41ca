/*
 * Builds a new selected cover manager around the selected cover provider taken from the given
 * scope, and ignores the parameters.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingSelectedCoverManagerDefinition : (Scope, DefinitionParameters) -> LodgingSelectedCoverManagerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
            LodgingSelectedCoverManagerImpl(scope.get<LodgingSelectedCoverProvider>())
}
