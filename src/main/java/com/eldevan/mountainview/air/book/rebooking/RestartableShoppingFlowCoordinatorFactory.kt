/*
 * Creates a RestartableShoppingFlowCoordinator for a Koin definition by finding shoppingContextId
 * on the BookingContextManager in the calling scope and resolving the coordinator from that
 * shopping-context scope.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RestartableShoppingFlowCoordinatorFactory(arity: Int) : Lambda<Any>(arity), (Scope, DefinitionParameters) -> Any {

    // Resolved from the scope of the current shopping context.
    override fun invoke(factory: Scope, it: DefinitionParameters): Any {
        // Unlike its sibling factories, this one forwards the caller's parameters through an
        // inline lambda instead of a named supplier class.
        return factory.getScope(factory.get<BookingContextManager>().shoppingContextId).get<RestartableShoppingFlowCoordinator>(null) { it }
    }

    companion object {
        /**
         * Shared instance; the arity of 2 matches invoke's two arguments.
         */
        @JvmField
        val INSTANCE = RestartableShoppingFlowCoordinatorFactory(2)
    }
}
