/*
 * Resolves the PurchaseProvider for rebooking by reading useCartFlow from the
 * SelfServeRebookingContextManager. It then wires either the cart purchase API or the legacy
 * purchase API with its matching session manager.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.book.steps.PurchaseCartProviderImpl
import com.eldevan.mountainview.air.book.steps.PurchaseProvider
import com.eldevan.mountainview.air.book.steps.PurchaseProviderImpl
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseApi
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PurchaseProviderFactory : (Scope, DefinitionParameters) -> PurchaseProvider {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchaseProvider =
        when (scope.get<SelfServeRebookingContextManager>().useCartFlow) {
            // The cart branch adds the ShoppingCartQuoteManager and looks up the session manager
            // under the cart qualifier with a star-projected type.
            true -> PurchaseCartProviderImpl(
                scope.get<PurchaseCartApi>(),
                scope.get<BookingSessionManager<*>>(BookFlightScopeQualifiers.bookingSessionManagerCart),
                scope.get<ShoppingCartQuoteManager>(),
            )

            // The legacy branch needs only the purchase API and the legacy-qualified session
            // manager. Swapping the cart and legacy qualifier here would pass in the wrong session
            // type.
            false -> PurchaseProviderImpl(
                scope.get<PurchaseApi>(),
                scope.get<BookingSessionManager<LegacyBookingSession>>(BookFlightScopeQualifiers.bookingSessionManagerLegacy)
            )
        }
}
