/*
 * Picks which confirmation-details provider the Koin scope hands out, by reading the shopping cart
 * migration flag each time it is invoked. Both branches pull every dependency from that same
 * scope, so all of them must already be registered there.
 */
package com.eldevan.mountainview.air.book

import com.google.gson.Gson
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsCartProviderImpl
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsProviderImpl
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsApi
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConfirmationDetailsProviderFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The flag is read when the definition resolves, so a provider already created keeps the
        // branch it got.
        val useCard = scope.get<BookingExperimentsManager>().isAirShoppingCartMigrationEnabled()
        return if (useCard) {
            // The cart branch needs the cart API and quote manager as well as the plain API and
            // Gson.
            ConfirmationDetailsCartProviderImpl(
                confirmationDetailsApi = scope.get<ConfirmationDetailsApi>(),
                confirmationDetailsCartApi = scope.get<ConfirmationDetailsCartApi>(),
                shoppingCartQuoteManager = scope.get<ShoppingCartQuoteManager>(),
                gson = scope.get<Gson>()
            )
        } else {
            // The legacy branch asks for the session manager under the legacy qualifier, which
            // tells it apart from the cart-qualified binding.
            ConfirmationDetailsProviderImpl(
                confirmationDetailsApi = scope.get<ConfirmationDetailsApi>(),
                sessionManager = scope.get<BookingSessionManager<LegacyBookingSession>>(BookFlightScopeQualifiers.bookingSessionManagerLegacy),
                gson = scope.get<Gson>()
            )
        }
    }
}
