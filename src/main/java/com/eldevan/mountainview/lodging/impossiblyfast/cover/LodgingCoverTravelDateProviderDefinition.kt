/*
 * Creates a new travel date provider without using the scope or parameters; the scope set keeps
 * one per scope.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingCoverTravelDateProviderDefinition : (Scope, DefinitionParameters) -> LodgingCoverTravelDateProviderImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LodgingCoverTravelDateProviderImpl()
}
