/*
 * Assembles the legacy BookingSessionManager the same way as the cart one, from a qualified client
 * and store plus the CountdownManager taken from the scope.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.BookingSessionManagerImpl
import com.eldevan.air.book.BookingSessionStore
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingSessionManagerLegacyFactory : (Scope, DefinitionParameters) -> BookingSessionManager<LegacyBookingSession> {

    /**
     * Resolution fails if the legacy client or store qualifier has no matching definition in the
     * scope. The definition parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingSessionManager<LegacyBookingSession> =
        BookingSessionManagerImpl(
            scope.get<BookingSessionClient<LegacyBookingSession>>(BookFlightScopeQualifiers.bookingSessionClientLegacy),
            scope.get<BookingSessionStore<LegacyBookingSession>>(BookFlightScopeQualifiers.bookingSessionStoreLegacy),
            scope.get<CountdownManager>()
        )
}
