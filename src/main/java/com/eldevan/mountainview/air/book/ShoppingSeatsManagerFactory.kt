/*
 * Chooses the seats manager implementation on each call from BookingExperimentsManager:
 * ShoppingSeatsManagerCartImpl when isAirShoppingCartMigrationEnabled returns true, otherwise
 * ShoppingSeatsManagerImpl, each built from scope lookups.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsManagerCartImpl
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShoppingSeatsManagerFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * The ShoppingSeatsManagerImpl branch fetches its first dependency under the
     * bookingSessionManagerLegacy qualifier rather than by type alone.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
            if (p1.get<BookingExperimentsManager>().isAirShoppingCartMigrationEnabled()) ShoppingSeatsManagerCartImpl(
                p1.get(), p1.get(), p1.get()
            )
            else ShoppingSeatsManagerImpl(
                p1.get(qualifier = BookFlightScopeQualifiers.bookingSessionManagerLegacy), p1.get()
            )
}
