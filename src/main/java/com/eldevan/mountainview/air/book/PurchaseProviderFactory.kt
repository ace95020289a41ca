/*
 * Builds the purchase provider for the Koin scope, choosing the cart or the legacy version from
 * the shopping cart migration flag each time it resolves. The return type is Any, so the two
 * versions share no type here. Each branch needs its own API and session manager bound in the
 * scope.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.mountainview.air.book.steps.PurchaseCartProviderImpl
import com.eldevan.mountainview.air.book.steps.PurchaseProviderImpl
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseApi
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PurchaseProviderFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        val useCard = scope.get<BookingExperimentsManager>().isAirShoppingCartMigrationEnabled()
        return if (useCard) {
            PurchaseCartProviderImpl(
                api = scope.get<PurchaseCartApi>(),
                bookingSessionManager = scope.get<BookingSessionManager<*>>(BookFlightScopeQualifiers.bookingSessionManagerCart),
                shoppingCartQuoteManager = scope.get<ShoppingCartQuoteManager>(),
            )
        } else {
            PurchaseProviderImpl(
                purchaseApi = scope.get<PurchaseApi>(),
                sessionManager = scope.get(BookFlightScopeQualifiers.bookingSessionManagerLegacy),
            )
        }
    }
}
