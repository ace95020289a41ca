/*
 * Supplies the booking session client from the scope's BookingSessionApi and a fixed path string.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.air.bookingsession.BookingSessionApi
import com.eldevan.mountainview.air.bookingsession.BookingSessionClientImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingSessionClientFactory : (Scope, DefinitionParameters) -> BookingSessionClientImpl {
    /**
     * The parameters are ignored, so every call builds a client with the same path and API.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = BookingSessionClientImpl(
        "/api/v2/book/session",
        scope.get<BookingSessionApi>(),
    )

}
