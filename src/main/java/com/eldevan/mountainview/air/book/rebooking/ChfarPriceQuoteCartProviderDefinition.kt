/*
 * Builds a ChfarPriceQuoteCartProviderImpl from its cart quote API, the cart booking session
 * manager and a ShoppingCartQuoteManager, all taken from the scope.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.book.steps.ChfarPriceQuoteCartProviderImpl
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChfarPriceQuoteCartProviderDefinition : (Scope, DefinitionParameters) -> ChfarPriceQuoteCartProviderImpl {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChfarPriceQuoteCartProviderImpl {
        // The caller's parameters are ignored here and passed to nothing. The cart qualifier is
        // needed because generic type arguments are erased at runtime, so the scope cannot tell
        // the cart and legacy BookingSessionManager definitions apart by type.
        return ChfarPriceQuoteCartProviderImpl(
            scope.get<ChfarPriceQuoteCartApi>(),
            scope.get<BookingSessionManager<ShoppingCartBookingSession>>(BookFlightScopeQualifiers.bookingSessionManagerCart),
            scope.get<ShoppingCartQuoteManager>()
        )
    }
}
