/*
 * Internal to its module, this definition function serves a single captured
 * RebookingSearchFunnelContextImpl.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.flight.search.context.RebookingSearchFunnelContextImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class RebookingSearchFunnelContextSingleDefinition(private val instance: RebookingSearchFunnelContextImpl) :
    Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {

    /**
     * Scope and parameters are ignored, so all lookups share that one context object.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RebookingSearchFunnelContextImpl = instance
}
