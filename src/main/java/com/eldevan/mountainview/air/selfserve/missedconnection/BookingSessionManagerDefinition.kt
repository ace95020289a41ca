/*
 * Koin definition that assembles the booking-session manager for this flow. It takes no
 * parameters. The client and store are looked up by type in the calling scope, so both must be
 * resolvable there before this runs, or resolution throws.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.BookingSessionManagerImpl
import com.eldevan.air.book.LegacyBookingSession
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookingSessionManagerDefinition: (Scope, DefinitionParameters) -> BookingSessionManager<LegacyBookingSession> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingSessionManager<LegacyBookingSession> {
        // countdownManager is always null here. The store resolves to the flow's single scoped
        // instance.
        return BookingSessionManagerImpl(
            client = scope.get(),
            store = scope.get(),
            countdownManager = null
        )
    }
}
