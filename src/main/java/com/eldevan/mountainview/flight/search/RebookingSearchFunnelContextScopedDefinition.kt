/*
 * Module-internal definition function that returns one RebookingSearchFunnelContextImpl for any
 * Koin scope and parameter set.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.flight.search.context.RebookingSearchFunnelContextImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class RebookingSearchFunnelContextScopedDefinition(private val instance: RebookingSearchFunnelContextImpl) :
    Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {

    /**
     * Nothing is built here: the object passed to the constructor is returned as is, on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RebookingSearchFunnelContextImpl = instance
}
