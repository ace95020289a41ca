/*
 * Picks the price-quote provider with an experiment flag that is read each time the definition
 * runs. With the shopping-cart migration enabled, it builds PriceQuoteCartProviderImpl from the
 * cart API, the cart booking-session manager and a ShoppingCartQuoteManager. Otherwise it builds
 * PriceQuoteProviderImpl from the legacy API and the legacy session manager. The definition
 * parameters are never used.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.mountainview.air.book.steps.PriceQuoteCartProviderImpl
import com.eldevan.mountainview.air.book.steps.PriceQuoteProviderImpl
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteApi
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PriceQuoteProviderFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The experiments manager is resolved before any provider is built, so only the
        // dependencies of the chosen branch are looked up.
        val bookingExperimentsManager = scope.get<BookingExperimentsManager>(clazz = BookingExperimentsManager::class, qualifier = null, parameters = null)
        return when {
            // Both session managers are requested by the raw BookingSessionManager class, so only
            // the qualifier separates the cart variant from the legacy one; swapping the
            // qualifiers would give a provider a manager for the wrong session type, and the
            // generic argument cannot catch that at runtime.
            bookingExperimentsManager.isAirShoppingCartMigrationEnabled() -> PriceQuoteCartProviderImpl(
                scope.get<PriceQuoteCartApi>(clazz = PriceQuoteCartApi::class, qualifier = null, parameters = null),
                scope.get<BookingSessionManager<ShoppingCartBookingSession>>(clazz = BookingSessionManager::class, qualifier = BookFlightScopeQualifiers.bookingSessionManagerCart, parameters = null),
                scope.get<ShoppingCartQuoteManager>(clazz = ShoppingCartQuoteManager::class, qualifier = null, parameters = null))
            else -> PriceQuoteProviderImpl(
                scope.get<PriceQuoteApi>(clazz = PriceQuoteApi::class, qualifier = null, parameters = null),
                scope.get<BookingSessionManager<LegacyBookingSession>>(clazz = BookingSessionManager::class, qualifier = BookFlightScopeQualifiers.bookingSessionManagerLegacy, parameters = null))
        }
    }
}
