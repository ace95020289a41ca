/*
 * Koin definition that disregards its scope and parameters and resolves to the
 * LodgingTrackingStore supplied at construction, so every resolution gives that same store.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LodgingTrackingStoreScopedDefinition(private val instance: LodgingTrackingStore) : Function2<Scope, DefinitionParameters, LodgingTrackingStore> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): LodgingTrackingStore = instance
}
