/*
 * Koin definition for the flow's booking-session store. Each invoke builds a new
 * BookingSessionStoreImpl with no dependencies and ignores the scope and parameters.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.book.BookingSessionStoreImpl
import com.eldevan.air.book.LegacyBookingSession
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookingSessionStoreDefinition : (Scope, DefinitionParameters) -> com.eldevan.air.book.BookingSessionStore<LegacyBookingSession> {

    /**
     * The narrower Impl return type still satisfies the declared store interface.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingSessionStoreImpl<LegacyBookingSession> {
        return BookingSessionStoreImpl()
    }
}
