/*
 * Builds the ChfarFulfillmentProviderImpl from the fulfil-cart API, the cart BookingSessionManager
 * and the ShoppingCartQuoteManager, all taken from the Koin scope.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.book.steps.ChfarFulfillmentProviderImpl
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChfarFulfillmentProviderFactory : (Scope, DefinitionParameters) -> ChfarFulfillmentProviderImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChfarFulfillmentProviderImpl =
        ChfarFulfillmentProviderImpl(
            scope.get<ChfarFulfillCartApi>(),
            scope.get<BookingSessionManager<ShoppingCartBookingSession>>(BookFlightScopeQualifiers.bookingSessionManagerCart),
            scope.get<ShoppingCartQuoteManager>(),
        )

}
