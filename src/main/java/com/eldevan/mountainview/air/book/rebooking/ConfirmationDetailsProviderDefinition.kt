/*
 * Chooses the confirmation details provider for the rebooking scope from the useCartFlow flag on
 * the scope's SelfServeRebookingContextManager. The cart variant gets both the plain and the cart
 * confirmation APIs plus a ShoppingCartQuoteManager. The legacy variant gets the plain API and the
 * legacy session manager. Both receive Gson.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.google.gson.Gson
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsCartProviderImpl
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsProviderImpl
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsApi
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The declared type is Any so that one definition can return either implementation class.
 */
object ConfirmationDetailsProviderDefinition : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The flag is read whenever this definition runs, so the context manager has to hold the
        // right flow before the provider is first requested.
        return if (scope.get<SelfServeRebookingContextManager>().useCartFlow) {
            ConfirmationDetailsCartProviderImpl(
                scope.get<ConfirmationDetailsApi>(),
                scope.get<ConfirmationDetailsCartApi>(),
                scope.get<ShoppingCartQuoteManager>(),
                scope.get<Gson>()
            )
        } else {
            ConfirmationDetailsProviderImpl(
                scope.get<ConfirmationDetailsApi>(),
                scope.get<BookingSessionManager<LegacyBookingSession>>(BookFlightScopeQualifiers.bookingSessionManagerLegacy),
                scope.get<Gson>()
            )
        }
    }
}
