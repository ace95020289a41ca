/*
 * Koin definition that builds the booking-session client for the missed-connection rebooking flow.
 * It points the client at the self-serve rebooking session endpoint, takes its API from the
 * calling scope by type and ignores the parameters.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.mountainview.air.bookingsession.BookingSessionClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookingSessionClientDefinition: (Scope, DefinitionParameters) -> BookingSessionClient<LegacyBookingSession> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingSessionClient<LegacyBookingSession> {
        return BookingSessionClientImpl(
            url = "/api/v2/rebookingSelfServe/session",
            api = scope.get()
        )
    }
}
