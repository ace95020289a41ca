/*
 * Koin definition that hands back the constructor's LodgingCoverContext on every invocation and
 * leaves the Scope and DefinitionParameters arguments unused.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LodgingCoverContextSingleDefinition(private val instance: LodgingCoverContext) : Function2<Scope, DefinitionParameters, LodgingCoverContext> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): LodgingCoverContext = instance
}
