/*
 * Koin definition function that ignores scope and parameters, so each resolution returns the very
 * ShopFunnelContextImpl it was constructed with.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ShopFunnelContextScopedDefinition(val instance: ShopFunnelContextImpl) : (Scope, DefinitionParameters) -> ShopFunnelContextImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopFunnelContextImpl = instance
}
