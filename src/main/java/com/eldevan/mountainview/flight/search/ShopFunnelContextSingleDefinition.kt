/*
 * Presents one ShopFunnelContextImpl as a two-argument Koin definition; Lambda(2) records that
 * arity.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ShopFunnelContextSingleDefinition(private val instance: ShopFunnelContextImpl) :
    Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {

    /**
     * Neither scope nor parameters are read, so every resolution shares the constructor's context
     * instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopFunnelContextImpl = instance
}
