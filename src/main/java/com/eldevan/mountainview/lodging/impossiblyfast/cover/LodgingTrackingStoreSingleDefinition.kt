/*
 * Returns the LodgingTrackingStore passed to the constructor on every call, ignoring the Scope and
 * DefinitionParameters, for use as a Koin definition.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class LodgingTrackingStoreSingleDefinition(private val instance: LodgingTrackingStore) : Function2<Scope, DefinitionParameters, LodgingTrackingStore> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): LodgingTrackingStore = instance
}
