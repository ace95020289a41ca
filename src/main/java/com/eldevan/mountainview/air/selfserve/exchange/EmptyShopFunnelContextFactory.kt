/*
 * Koin definition factory that returns a new EmptyShopFunnelContextTrackableProviderImpl on every
 * call and uses neither the scope nor the parameters it is given.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.mountainview.flight.search.context.EmptyShopFunnelContextTrackableProviderImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmptyShopFunnelContextFactory: Function2<Scope, DefinitionParameters, EmptyShopFunnelContextTrackableProviderImpl> {
    /**
     * The instance is never cached here, so each resolution yields its own object.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmptyShopFunnelContextTrackableProviderImpl {
        return EmptyShopFunnelContextTrackableProviderImpl()
    }
}
