/*
 * Registers, with Koin, the dependency graph for one flight booking: coordinators, navigators,
 * quote, confirmation and purchase managers, booking session plumbing, seat selection parts and
 * trackers. All definitions sit inside the bookingScope qualifier, so callers must resolve them
 * from a scope opened with that qualifier. Scoped entries are shared across one booking scope
 * while factory entries build a new object on every lookup. Several entries are not defined here
 * but are fetched from a separate scope picked by the current shopping context id, so that
 * shopping scope must exist before those lookups run.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.BookingSessionStore
import com.eldevan.air.book.BookingSessionManagerImpl
import com.eldevan.air.book.BookingSessionStoreImpl
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.book.countdown.CountdownCoordinator
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import com.eldevan.air.protection.offers.ProtectionOffersCoordinator
import com.eldevan.air.protection.offers.ShopFareAncillaries
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.FlightsBackMenuNavigator
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManagerImpl
import com.eldevan.air.seats.map.SeatMapCoordinator
import com.eldevan.air.seats.map.SeatMapNavigator
import com.eldevan.air.seats.map.SeatMapViewModel
import com.eldevan.air.seats.selection.SeatsSelectionViewModel
import com.eldevan.air.share.PostBookingShareSaverManager
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsManager
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsManagerImpl
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsProvider
import com.eldevan.mountainview.air.book.steps.PriceQuoteManager
import com.eldevan.mountainview.air.book.steps.PriceQuoteManagerImpl
import com.eldevan.mountainview.air.book.steps.PriceQuoteProvider
import com.eldevan.mountainview.air.book.steps.PurchaseManager
import com.eldevan.mountainview.air.book.steps.PurchaseProvider
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCoordinator
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCoordinator
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCoordinator
import com.eldevan.mountainview.air.book.steps.seats.PreBookingSeatsManager
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionLoaderCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionNavigator
import com.eldevan.mountainview.air.book.steps.seats.SeatsTrackerImpl
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatCartClient
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsClient
import com.eldevan.mountainview.air.book.steps.seats.map.SeatMapActivity
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionActivity
import com.eldevan.mountainview.air.bookingsession.BookingSessionCartClientImpl
import com.eldevan.mountainview.air.bookingsession.BookingSessionClientImpl
import com.eldevan.mountainview.air.protection.offers.downstream.DownstreamProtectionOffersCoordinator
import com.eldevan.mountainview.air.protection.offers.info.TripProtectionDetailsCoordinator
import com.eldevan.mountainview.air.selfserve.seats.loader.PostBookingSeatsSelectionLoaderFragment
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentActivity
import com.eldevan.mountainview.booking.paymentupc.PaymentUpcCoordinator
import com.eldevan.mountainview.booking.tripsummary.AirXSellCoordinator
import com.eldevan.mountainview.booking.tripsummary.AirXSellNavigator
import com.eldevan.mountainview.flight.search.FareDetailsCoordinator
import com.eldevan.mountainview.flight.search.RequestLoginCoordinator
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorImpl
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import com.eldevan.mountainview.models.v2.seats.Mapper
import com.eldevan.payment.cvv.CvvEntryTracker

import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Module value that the app passes to Koin; none of its definitions live in the root scope, so a
 * lookup outside a booking scope will not find them.
 */
val bookingModule = module {
    scope(BookFlightScopeQualifiers.bookingScope) {
        // Scoped, so every consumer in the same booking scope gets the same ancillaries manager; a
        // new booking scope starts a fresh one.
        scoped<ShopFareAncillaryManager> { ShopFareAncillaries() }
        scoped<NearbyDatesFlexibilityManager> { NearbyDatesFlexibilityManagerImpl() }
        // One definition is registered under twelve extra types, and Koin runs the same
        // BookingCoordinatorFactory for whichever of them is requested. Its result must therefore
        // be castable to each listed coordinator type, and each lookup yields a new instance.
        factory(definition = BookingCoordinatorFactory) binds arrayOf(
                TripProtectionDetailsCoordinator::class,
                PriceQuoteCoordinator::class,
                ConfirmationDetailsCoordinator::class,
                PurchaseCoordinator::class,
                ReviewBookingDetailsCoordinator::class,
                PaymentUpcCoordinator::class,
                SeatsSelectionCoordinator::class,
                SeatMapCoordinator::class,
                SeatsSelectionLoaderCoordinator::class,
                ProtectionOffersCoordinator::class,
                DownstreamProtectionOffersCoordinator::class,
                CountdownCoordinator::class,
        )

        // The same navigator definition also answers requests for FlightsBackMenuNavigator, built
        // new on each lookup.
        factory<SearchFlightsNavigator>(definition = SearchFlightsNavigatorFactory) bind FlightsBackMenuNavigator::class

        // SeatsSelectionNavigator and SeatMapNavigator both resolve through
        // BookingNavigatorFactory, so that factory's result must satisfy both types.
        factory(definition = BookingNavigatorFactory) binds arrayOf(
            SeatsSelectionNavigator::class,
            SeatMapNavigator::class,
        )

        // Scoped so that every consumer in one booking scope shares the same cart quote state.
        scoped(definition = ShoppingCartQuoteManagerFactory)
        // Each lookup builds a new manager and a new provider; the provider factory receives this
        // scope and the caller's parameters, and its result is cast, so a wrong return type fails
        // here at runtime.
        factory<PriceQuoteManager> {
            PriceQuoteManagerImpl(
                priceQuoteProvider = PriceQuoteProviderFactory(this, it) as PriceQuoteProvider
            )
        }
        // Same pattern as the price quote manager: a fresh provider per lookup, built from the
        // scope and the caller's parameters.
        factory<ConfirmationDetailsManager> {
            ConfirmationDetailsManagerImpl(
                confirmationDetailsProvider = ConfirmationDetailsProviderFactory(this, it) as ConfirmationDetailsProvider
            )
        }
        // The manager type is inferred from purchaseManager's return type. CountdownManager and
        // PostBookingShareSaverManager are resolved through this scope; the share saver is a
        // factory below, so each purchase manager gets its own.
        factory {
            PurchaseManager.purchaseManager(
                PurchaseProviderFactory(this, it) as PurchaseProvider,
                get<CountdownManager>(),
                get<PostBookingShareSaverManager>()
            )
        }

        // Manager for the cart flow: the client and store are paired by qualifier. Koin keys
        // lookups by class and qualifier, not by generic arguments, so the qualifier alone tells
        // the cart and legacy entries apart.
        factory<BookingSessionManager<*>>(BookFlightScopeQualifiers.bookingSessionManagerCart) { BookingSessionManagerImpl(get<BookingSessionClient<ShoppingCartBookingSession>>(BookFlightScopeQualifiers.bookingSessionClientCart), get(BookFlightScopeQualifiers.bookingSessionStoreCart), get()) }
        // Legacy counterpart of the cart manager; the managers are factories, but they share state
        // through the scoped store they are given.
        factory<BookingSessionManager<*>>(BookFlightScopeQualifiers.bookingSessionManagerLegacy) { BookingSessionManagerImpl(get<BookingSessionClient<LegacyBookingSession>>(BookFlightScopeQualifiers.bookingSessionClientLegacy), get(BookFlightScopeQualifiers.bookingSessionStoreLegacy), get()) }

        // Scoped stores hold session state once per booking scope, so every manager built in that
        // scope reads and writes the same store for its flow.
        scoped<BookingSessionStore<*>>(BookFlightScopeQualifiers.bookingSessionStoreCart) { BookingSessionStoreImpl<ShoppingCartBookingSession>() }
        scoped<BookingSessionStore<*>>(BookFlightScopeQualifiers.bookingSessionStoreLegacy) { BookingSessionStoreImpl<LegacyBookingSession>() }

        // Cart client gets its one dependency from the scope; a new client is built per lookup.
        factory<BookingSessionClient<*>>(BookFlightScopeQualifiers.bookingSessionClientCart) { BookingSessionCartClientImpl(get()) }
        // Legacy client is built with a fixed relative path and the api resolved from the scope.
        factory<BookingSessionClient<*>>(BookFlightScopeQualifiers.bookingSessionClientLegacy) { BookingSessionClientImpl(url = "/api/v2/book/session", api = get()) }

        // Resolved from the scope of the current shopping context
        factory {
            // The shopping context id is read on every resolution, and getScope fails if no scope
            // with that id has been created yet.
            getScope(get<BookingContextManager>().shoppingContextId).get<ShopFunnelContextImpl>()
        }
        factory {
            // The lambda returns the caller's parameter holder, so parameters passed to this
            // lookup are forwarded unchanged to the shopping scope's definition.
            getScope(get<BookingContextManager>().shoppingContextId).get<FareDetailsCoordinator> { it }
        }
        factory {
            getScope(get<BookingContextManager>().shoppingContextId).get<RequestLoginCoordinator> { it }
        }
        // Each of these factories receives the booking scope and the caller's parameters; the cast
        // fails at runtime if a factory returns another type.
        factory { RestartableShoppingFlowCoordinatorFactory(this, it) as RestartableShoppingFlowCoordinator }
        factory { PriceFreezeEntryViewModelFactory(this, it) as PriceFreezeEntryViewModel }
        // Scoped, so the first lookup in a booking scope creates the seats manager and later
        // lookups reuse it; parameters passed to those later lookups never reach the factory.
        scoped { ShoppingSeatsManagerFactory(this, it) as PreBookingSeatsManager }
        factory { ShoppingSeatMapCartClientFactory(this, it) as ShoppingSeatCartClient }
        factory { ShoppingSeatMapClientFactory(this, it) as ShoppingSeatsClient }
        factory { SeatMapperFactory(this, it) as Mapper }
        factory { ShoppingSeatsSelectionViewModelFactory(this, it) as SeatsSelectionViewModel }
        factory { SeatMapViewModelFactory(this, it) as SeatMapViewModel }
        // One tracker definition serves four tracker interfaces, so SeatsTrackerFactory's result
        // must implement all of them; each lookup builds a new tracker.
        factory(definition = SeatsTrackerFactory) binds arrayOf(
                SeatsSelectionActivity.Tracker::class,
                SeatMapActivity.Tracker::class,
                PostBookingSeatsSelectionLoaderFragment.Tracker::class,
                PostBookingSeatsPaymentActivity.Tracker::class
        )
        // These entries hand the whole definition to a factory object, so the registered type
        // comes from an explicit type argument or from the definition's return type.
        factory<AirXSellNavigator>(definition = AirXSellNavigatorFactory)
        factory<BookingPaxErrorCoordinator>(definition = BookingPaxErrorCoordinatorFactory)
        factory(definition = FlightsBackMenuCoordinatorFactory)
        factory<AirXSellCoordinator>(definition = AirXSellCoordinatorFactory)
        // CvvEntryTracker is supplied by EmptyCvvEntryTrackerFactory, built anew for each lookup.
        factory { EmptyCvvEntryTrackerFactory(this, it) as CvvEntryTracker }
        factory(definition = ShoppedTripManagerFactory)
        factory(definition = PredictionAndShopProviderFactory)
        // A factory, so each consumer, including every purchase manager built above, gets its own
        // share saver.
        factory { PostBookingShareSaverFactory(this, it) as PostBookingShareSaverManager }
    }
}
