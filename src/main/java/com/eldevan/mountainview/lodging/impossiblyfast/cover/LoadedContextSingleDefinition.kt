/*
 * Koin definition that returns the LoadedContext it was built with on every call, disregarding the
 * scope and parameters passed in.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.details.LoadedContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class LoadedContextSingleDefinition(private val instance: LoadedContext) : Function2<Scope, DefinitionParameters, LoadedContext> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): LoadedContext = instance
}
