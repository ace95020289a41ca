/*
 * Acts as a Koin definition function: the given scope supplies BookingContextManager, whose
 * shopping context id selects the scope the coordinator comes from.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Resolves the [RestartableShoppingFlowCoordinator] from the scope of the current shopping context. */
object RestartableShoppingFlowCoordinatorFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * The caller's parameters are forwarded unchanged to the scoped coordinator lookup.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any =
        p1.getScope(p1.get<BookingContextManager>().shoppingContextId)
                .get<RestartableShoppingFlowCoordinator> { p2 }
}
