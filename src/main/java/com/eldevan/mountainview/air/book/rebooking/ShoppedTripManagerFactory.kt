/*
 * Resolves the shopped trip manager from the scope named by the booking context manager's shopping
 * context id, not from the calling scope. The caller's parameters are forwarded through a wrapper.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.mountainview.air.book.BookingContextManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShoppedTripManagerFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = scope
        .getScope(
            scope.get<BookingContextManager>()
                .shoppingContextId
        )
        .get<ShoppedTripManager>(null, ShoppedTripParameters(parameters))
}
