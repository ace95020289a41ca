/*
 * Produces a new BookingSessionStoreImpl for shopping-cart sessions on each call, without reading
 * the scope or the parameters. Whether one store is shared depends on how this definition is
 * registered.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.BookingSessionStore
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.air.book.BookingSessionStoreImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingSessionStoreCartFactory : (Scope, DefinitionParameters) -> BookingSessionStore<ShoppingCartBookingSession> {

    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): BookingSessionStore<ShoppingCartBookingSession> =
        BookingSessionStoreImpl<ShoppingCartBookingSession>()
}
