/*
 * Resolves FareDetailsCoordinator from the Koin scope whose id is the current shoppingContextId,
 * forwarding the caller's parameters.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.flight.search.FareDetailsCoordinator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * getScope throws if no scope with that id is open.
 */
internal val fareDetailsCoordinatorFactory: Scope.(DefinitionParameters) -> FareDetailsCoordinator = {
    val shoppingContextId = get<BookingContextManager>().shoppingContextId
    getScope(shoppingContextId).get<FareDetailsCoordinator> { it }
}
