/*
 * Produces a new BookingSessionStoreImpl typed for legacy sessions on each call. It reads neither
 * the scope nor the parameters, so it has no dependencies to resolve.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.BookingSessionStore
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.book.BookingSessionStoreImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingSessionStoreLegacyFactory : (Scope, DefinitionParameters) -> BookingSessionStore<LegacyBookingSession> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingSessionStore<LegacyBookingSession> =
        BookingSessionStoreImpl<LegacyBookingSession>()
}
