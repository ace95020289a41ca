/*
 * Koin definition that returns the LodgingCoverContext captured at construction for any scope and
 * parameters, so resolving it inside a scope always yields the same object.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LodgingCoverContextScopedDefinition(private val instance: LodgingCoverContext) : Function2<Scope, DefinitionParameters, LodgingCoverContext> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): LodgingCoverContext = instance
}
