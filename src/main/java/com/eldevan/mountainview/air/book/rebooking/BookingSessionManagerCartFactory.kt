/*
 * Assembles the cart BookingSessionManager from a client, a store and a CountdownManager, all
 * resolved from the Koin scope it is invoked with.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.BookingSessionManagerImpl
import com.eldevan.air.book.BookingSessionStore
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingSessionManagerCartFactory : (Scope, DefinitionParameters) -> BookingSessionManager<ShoppingCartBookingSession> {

    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): BookingSessionManager<ShoppingCartBookingSession> =
        BookingSessionManagerImpl(
            scope.get<BookingSessionClient<ShoppingCartBookingSession>>(BookFlightScopeQualifiers.bookingSessionClientCart),
            scope.get<BookingSessionStore<ShoppingCartBookingSession>>(BookFlightScopeQualifiers.bookingSessionStoreCart),
            scope.get<CountdownManager>()
        )
}
