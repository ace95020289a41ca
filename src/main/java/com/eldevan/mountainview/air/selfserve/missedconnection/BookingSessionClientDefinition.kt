package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.book.BookingSessionClient
import com.eldevan.mountainview.air.bookingsession.BookingSessionClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BookingSessionClientDefinition: (Scope, DefinitionParameters) -> BookingSessionClient {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingSessionClient {
        // Session requests go to the rebooking self-serve session path. The API object comes from
        // the scope.
        return BookingSessionClientImpl(
            endpoint = "/api/v2/rebookingSelfServe/session",
            bookingSessionApi = scope.get()
        )
    }
}
