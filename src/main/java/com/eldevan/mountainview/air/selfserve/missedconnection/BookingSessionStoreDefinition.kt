package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.book.BookingSessionStoreImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookingSessionStoreDefinition : (Scope, DefinitionParameters) -> com.eldevan.air.book.BookingSessionStore {

    /**
     * Scoped in the module, so each flow scope gets one new store that its session managers share.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingSessionStoreImpl {
        return BookingSessionStoreImpl()
    }
}
