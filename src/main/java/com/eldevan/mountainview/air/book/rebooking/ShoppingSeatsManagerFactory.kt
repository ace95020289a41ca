/*
 * Chooses and builds a shopping seats manager for a Koin definition, deciding on each call from
 * the useCartFlow flag of the SelfServeRebookingContextManager in the same scope. The incoming
 * parameters are not used.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatCartClient
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsClient
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsManagerCartImpl
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsManagerImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ShoppingSeatsManagerFactory(arity: Int) : Lambda<Any>(arity), (Scope, DefinitionParameters) -> Any {

    // Picks the cart-based seats manager when the rebooking uses the cart flow.
    override fun invoke(scoped: Scope, it: DefinitionParameters): Any {
        // Only the chosen branch's dependencies are resolved: the cart branch needs
        // ShoppingSeatCartClient, BookingContextManager and ShoppingCartQuoteManager, while the
        // other branch needs the BookingSessionManager registered under the
        // bookingSessionManagerLegacy qualifier plus a ShoppingSeatsClient.
        return if (scoped.get<SelfServeRebookingContextManager>().useCartFlow) ShoppingSeatsManagerCartImpl(scoped.get<ShoppingSeatCartClient>(), scoped.get<BookingContextManager>(), scoped.get<ShoppingCartQuoteManager>()) else ShoppingSeatsManagerImpl(scoped.get<BookingSessionManager<LegacyBookingSession>>(BookFlightScopeQualifiers.bookingSessionManagerLegacy), scoped.get<ShoppingSeatsClient>())
    }

    companion object {
        /**
         * Shared instance whose arity of 2 matches invoke's scope and parameters arguments.
         */
        @JvmField
        val INSTANCE = ShoppingSeatsManagerFactory(2)
    }
}
