/*
 * A Koin definition that builds the booking session client the rebooking scope uses for its
 * session calls.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import com.eldevan.mountainview.air.bookingsession.BookingSessionApi
import com.eldevan.mountainview.air.bookingsession.BookingSessionClientImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public class RebookingSessionClientDefinition : (Scope, DefinitionParameters) -> BookingSessionClientImpl {
    public override fun invoke(scope: Scope, parameters: DefinitionParameters): BookingSessionClientImpl {
        // The session endpoint path is fixed for rebooking self-serve. The API comes from the
        // resolving scope, and the definition parameters are ignored.
        return BookingSessionClientImpl(
            "/api/v2/rebookingSelfServe/session",
            scope.get<BookingSessionApi>()
        )
    }
}
