/*
 * Koin definition that creates a LodgingTrackingStore with a fixed argument of 0.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingTrackingStoreDefinition : Function2<Scope, DefinitionParameters, LodgingTrackingStore> {
    /**
     * The caller's parameters are ignored, and no other dependency is resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LodgingTrackingStore(0)
}
