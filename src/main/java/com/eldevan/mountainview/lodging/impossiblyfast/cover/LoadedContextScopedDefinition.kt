/*
 * Koin definition that ignores its scope and parameters and returns the LoadedContext passed at
 * construction, so each resolution yields that same instance.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.details.LoadedContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LoadedContextScopedDefinition(private val instance: LoadedContext) : Function2<Scope, DefinitionParameters, LoadedContext> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): LoadedContext = instance
}
