/*
 * Exposes a prebuilt RebookingShopFunnelContextImpl through a two-argument definition function of
 * scope and parameters.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.flight.search.context.RebookingShopFunnelContextImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RebookingShopFunnelContextSingleDefinition(private val instance: RebookingShopFunnelContextImpl) :
    Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {

    /**
     * The result never depends on scope or parameters; it is the constructor argument itself.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RebookingShopFunnelContextImpl = instance
}
