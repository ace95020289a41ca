/*
 * Picks the price quote provider for the rebooking scope from the context manager's useCartFlow
 * flag. When it is true, the cart variant is built with the cart quote API and a
 * ShoppingCartQuoteManager. Otherwise the legacy variant gets only the plain quote API.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.book.steps.PriceQuoteCartProviderImpl
import com.eldevan.mountainview.air.book.steps.PriceQuoteProviderImpl
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteApi
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns Any because the two branches produce different implementation classes.
 */
object PriceQuoteProviderDefinition : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The cart flow uses the cart session manager, the legacy flow its own one.
        return if (scope.get<SelfServeRebookingContextManager>().useCartFlow) {
            // Qualifiers pick the session manager because both managers erase to the same
            // BookingSessionManager type at runtime.
            PriceQuoteCartProviderImpl(
                scope.get<PriceQuoteCartApi>(),
                scope.get<BookingSessionManager<ShoppingCartBookingSession>>(BookFlightScopeQualifiers.bookingSessionManagerCart),
                scope.get<ShoppingCartQuoteManager>()
            )
        } else {
            // Unlike the cart branch, no ShoppingCartQuoteManager is resolved here.
            PriceQuoteProviderImpl(
                scope.get<PriceQuoteApi>(),
                scope.get<BookingSessionManager<LegacyBookingSession>>(BookFlightScopeQualifiers.bookingSessionManagerLegacy)
            )
        }
    }
}
