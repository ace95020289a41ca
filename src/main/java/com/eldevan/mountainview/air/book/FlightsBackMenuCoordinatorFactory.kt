package com.eldevan.mountainview.air.book

import com.eldevan.air.search.FlightsBackMenuCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the coordinator from the shopping scope identified by the current booking context.
 */
object FlightsBackMenuCoordinatorFactory : Function2<Scope, DefinitionParameters, FlightsBackMenuCoordinator> {
    /**
     * The shopping scope with the booking context's shoppingContextId must already be open, or
     * getScope throws.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): FlightsBackMenuCoordinator =
        scope.getScope(scope.get<BookingContextManager>().shoppingContextId).get<FlightsBackMenuCoordinator> {
            // Caller parameters are forwarded to the lookup inside the shopping scope.
            it
        }
}
