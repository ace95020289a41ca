/*
 * Koin factory that builds a TripExchangeContextManagerImpl around a context provider resolved
 * from the calling scope; the parameters are unused.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.TripExchangeContextManagerImpl


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TripExchangeContextManagerFactory: Function2<Scope, DefinitionParameters, TripExchangeContextManagerImpl> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): TripExchangeContextManagerImpl {
        // The context provider must be resolvable from this scope.
        return TripExchangeContextManagerImpl(
            contextProvider = scope.get(),
        )
    }
}
