/*
 * Koin definition function returning the ShopFunnelContextImpl it holds, whatever the scope or
 * parameters; the return type is inferred from instance.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ShopFunnelContextSingleDefinition(val instance: ShopFunnelContextImpl) : (Scope, DefinitionParameters) -> ShopFunnelContextImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = instance
}
