package com.eldevan.mountainview.air.book

import com.eldevan.air.book.BookingSessionManagerImpl
import com.eldevan.air.book.BookingSessionStoreImpl
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.protection.offers.ShopFareAncillaries
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManagerImpl
import com.eldevan.air.share.PostBookingShareSaverManager
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsManagerImpl
import com.eldevan.mountainview.air.book.steps.PriceQuoteManagerImpl
import com.eldevan.mountainview.air.book.steps.PurchaseManager
import com.eldevan.mountainview.air.book.steps.PurchaseProvider
import com.eldevan.mountainview.air.bookingsession.BookingSessionCartClientImpl
import com.eldevan.mountainview.air.bookingsession.BookingSessionClientImpl
import com.eldevan.mountainview.flight.search.FareDetailsCoordinator
import com.eldevan.mountainview.flight.search.RequestLoginCoordinator
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import org.koin.dsl.module

val bookingModule = module {
    scope(BookFlightScopeQualifiers.bookingScope) {
        // One instance per booking scope, shared by everything resolved in it.
        scoped { ShopFareAncillaries() }
        scoped { NearbyDatesFlexibilityManagerImpl() }

        factory {
            PriceQuoteManagerImpl(
                priceQuoteProvider = get()
            )
        }
        factory {
            ConfirmationDetailsManagerImpl(
                confirmationDetailsProvider = get()
            )
        }
        factory {
            PurchaseManager.purchaseManager(
                get<PurchaseProvider>(),
                get<CountdownManager>(),
                get<PostBookingShareSaverManager>()
            )
        }

        // Each get builds a new manager, so its client and store qualifiers must stay on the same
        // variant, cart with cart and legacy with legacy.
        factory(BookFlightScopeQualifiers.bookingSessionManagerCart) { BookingSessionManagerImpl(get(BookFlightScopeQualifiers.bookingSessionClientCart), get(BookFlightScopeQualifiers.bookingSessionStoreCart), get()) }
        factory(BookFlightScopeQualifiers.bookingSessionManagerLegacy) { BookingSessionManagerImpl(get(BookFlightScopeQualifiers.bookingSessionClientLegacy), get(BookFlightScopeQualifiers.bookingSessionStoreLegacy), get()) }

        // Scoped, so every manager built for a variant shares one store for the life of the
        // booking scope, and cart and legacy state stay apart.
        scoped(BookFlightScopeQualifiers.bookingSessionStoreCart) { BookingSessionStoreImpl() }
        scoped(BookFlightScopeQualifiers.bookingSessionStoreLegacy) { BookingSessionStoreImpl() }

        factory(BookFlightScopeQualifiers.bookingSessionClientCart) { BookingSessionCartClientImpl(get()) }
        factory(BookFlightScopeQualifiers.bookingSessionClientLegacy) { BookingSessionClientImpl(path = "/api/v2/book/session", api = get()) }

        // Resolved from the scope of the current shopping context
        factory {
            // The shopping context id is read on every resolution, so each lookup follows the
            // context the BookingContextManager holds at that moment.
            getScope(get<BookingContextManager>().shoppingContextId).get<ShopFunnelContextImpl>()
        }
        factory {
            // Forwards the parameters given to this lookup into the shopping scope's definition.
            getScope(get<BookingContextManager>().shoppingContextId).get<FareDetailsCoordinator> { it }
        }
        factory {
            getScope(get<BookingContextManager>().shoppingContextId).get<RequestLoginCoordinator> { it }
        }
    }
}
