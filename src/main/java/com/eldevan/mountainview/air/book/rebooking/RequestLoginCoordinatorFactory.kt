/*
 * Resolves RequestLoginCoordinator from the Koin scope whose id is the BookingContextManager's
 * shoppingContextId, forwarding the caller's parameters.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.flight.search.RequestLoginCoordinator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * That shopping scope must already exist, or getScope throws.
 */
internal val requestLoginCoordinatorFactory: Scope.(DefinitionParameters) -> RequestLoginCoordinator = {
    val shoppingContextId = get<BookingContextManager>().shoppingContextId
    getScope(shoppingContextId).get<RequestLoginCoordinator> { it }
}
