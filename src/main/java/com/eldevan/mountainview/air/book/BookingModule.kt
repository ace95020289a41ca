package com.eldevan.mountainview.air.book

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.BookingSessionStore
import com.eldevan.air.book.countdown.CountdownCoordinator
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import com.eldevan.air.protection.offers.ProtectionOffersCoordinator
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.FlightsBackMenuNavigator
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.seats.map.SeatMapCoordinator
import com.eldevan.air.seats.map.SeatMapNavigator
import com.eldevan.air.seats.map.SeatMapViewModel
import com.eldevan.air.seats.selection.SeatsSelectionViewModel
import com.eldevan.air.share.PostBookingShareSaverManager
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsManager
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsProvider
import com.eldevan.mountainview.air.book.steps.PriceQuoteManager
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

import org.koin.dsl.module

val bookingModule = module {
    // Every definition below resolves only from a Koin scope opened with this id. Scoped instances
    // live as long as that scope and are shared by everything resolved from it.
    scope(BookFlightScopeQualifiers.bookingScope) {
        scoped { ShopFareAncillaryManager(get(), get(), get()) }
        scoped { NearbyDatesFlexibilityManager(get()) }
        // This is a factory, so each of these coordinator types resolves to a new
        // BookingCoordinator on every lookup. State held in one injected coordinator is not seen
        // through another.
        factory { BookingCoordinator() } binds arrayOf(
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

        factory {
            // Both navigator interfaces resolve to this implementation, with a fresh instance per
            // lookup.
            SearchFlightsNavigatorImpl(
                tripProtectionDetailsCoordinator = get(),
                priceQuoteCoordinator = get(),
                confirmationDetailsCoordinator = get(),
                purchaseCoordinator = get(),
                reviewBookingDetailsCoordinator = get(),
                paymentUpcCoordinator = get(),
                paxErrorCoordinator = get(),
                recommendedFareCoordinator = get(),
                upsellCoordinator = get(),
                tripSummaryCoordinator = get(),
                bookFlightsNavigator = get(),
                seatsSelectionNavigator = get(),
                seatSelectionLoaderCoordinator = get(),
                response = get(),
                analytics = get(),
                appInfo = get()
            )
        } binds arrayOf(
                SearchFlightsNavigator::class,
                FlightsBackMenuNavigator::class
        )

        factory {
            // Seat selection and seat map screens get their navigator from this definition too, so
            // its dependencies must resolve inside the booking scope.
            BookingNavigator(
                tripProtectionDetailsCoordinator = get(),
                priceQuoteCoordinator = get(),
                confirmationDetailsCoordinator = get(),
                purchaseCoordinator = get(),
                reviewBookingDetailsCoordinator = get(),
                paymentUpcCoordinator = get(),
                seatsSelectionCoordinator = get(),
                seatMapCoordinator = get(),
                airXSellCoordinator = get(),
                seatsSelectionLoader = get(),
                paxErrorCoordinator = get(),
                analytics = get(),
                searchFlightsNavigator = get(),
                shoppingResults = get(),
                cabinClass = get(),
                travelerTypeConfig = get()
            )
        } binds arrayOf(
            BookingNavigator::class,
            SeatsSelectionNavigator::class,
            SeatMapNavigator::class,
        )

        // Scoped so that every consumer in one booking scope shares the same cart quote state.
        // Arguments are positional, so their order must follow the constructor.
        scoped { ShoppingCartQuoteManager(get(),get(), get(), get(), get(), get(),get()) }
        factory { PriceQuoteProvider() }
        factory { ConfirmationDetailsProvider() }
        factory { PurchaseProvider(get(), get(), get(), get()) }
        factory {
            // Pinned to the cart session manager. Switching the qualifier would read and write the
            // legacy store instead.
            PriceQuoteManager(
                shoppingResults = get(),
                config = get(),
                priceQuoteProvider = get(),
                priceQuoteMapper = get(),
                quoteDiffUpdater = get(),
                bookingSessionManager = get(BookFlightScopeQualifiers.bookingSessionManagerCart),
                tracker = get(),
                analytics = get()
            )
        }
        factory { ConfirmationDetailsManager(get(), get()) }
        factory {
            // The price freeze details provider is always null here. Purchases go through the cart
            // session client, so they share state with quoting.
            PurchaseManager(
                shoppingResults = get(),
                cabinClass = get(),
                purchaseProvider = get(),
                priceFreezeDetailsProvider = null,
                purchaseMapper = get(),
                confirmationErrorsStore = get(),
                paymentTracker = get(),
                sessionClient = get(BookFlightScopeQualifiers.bookingSessionClientCart),
                priceFreezeBookingCoordinator = get(),
                tracker = get()
            )
        }
        // A factory that is cheap to recreate on each lookup. Session state survives between
        // instances only because the cart store below is scoped.
        factory(BookFlightScopeQualifiers.bookingSessionManagerCart) {
            BookingSessionManager(
                bookingScope = null,
                bookingSessionStore = get(BookFlightScopeQualifiers.bookingSessionStoreCart),
                abstractBookingApi = get(),
                productApi = get(),
                tracker = get()
            )
        }
        // Same shape as the cart manager but backed by the legacy store. The two qualifiers keep
        // the two sessions from sharing data.
        factory(BookFlightScopeQualifiers.bookingSessionManagerLegacy) {
            BookingSessionManager(
                bookingScope = null,
                bookingSessionStore = get(BookFlightScopeQualifiers.bookingSessionStoreLegacy),
                abstractBookingApi = get(),
                productApi = get(),
                tracker = get()
            )
        }
        // One cart store per booking scope. Every cart manager built in that scope reads and
        // writes this single instance.
        scoped<BookingSessionStore>(BookFlightScopeQualifiers.bookingSessionStoreCart) {
            BookingSessionStoreLink(get())
        }
        // Legacy store, likewise one per scope. It is a separate object from the cart store
        // because the qualifiers differ.
        scoped<BookingSessionStore>(BookFlightScopeQualifiers.bookingSessionStoreLegacy) {
            BookingSessionStoreLegacy()
        }
        // Must be paired with the cart manager qualifier. The voucher manager is always null on
        // this path, unlike the legacy client.
        factory(BookFlightScopeQualifiers.bookingSessionClientCart) {
            BookingSessionClient(
                bookingSessionManager = get(qualifier = BookFlightScopeQualifiers.bookingSessionManagerCart),
                shoppingResults = get(),
                voucherManager = null,
                cabinClass = get()
            )
        }
        // The legacy client is the only variant given a voucher manager, and it uses the legacy
        // manager and store.
        factory(BookFlightScopeQualifiers.bookingSessionClientLegacy) {
            BookingSessionClient(
                bookingSessionManager = get(qualifier = BookFlightScopeQualifiers.bookingSessionManagerLegacy),
                shoppingResults = get(),
                voucherManager = get(),
                cabinClass = get()
            )
        }
        factory { ShopFunnelContextImpl() }
        factory { FareDetailsCoordinator(get(), get()) }
        factory { RequestLoginCoordinator(get(), get()) }
        factory { RestartableShoppingFlowCoordinator(get(), get()) }
        factory { PriceFreezeEntryViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        // Scoped so seat map data and seat changes persist while the user moves between seat
        // screens in one booking scope.
        scoped {
            PreBookingSeatsManager(
                shoppingSeatsManager = get(),
                flightSeatMapStore = get(),
                flightSeatMapClient = get(),
                shoppingCartClient = get(),
                shoppingSeatMapper = get(),
                seatChangeEventStore = get()
            )
        }
        factory { ShoppingSeatCartClient(shoppingResults = get(), shoppingSeatCartApi = get()) }
        factory {
            ShoppingSeatsClient(
                shoppingResults = get(),
                shoppingCartClient = get(),
                shoppingSeatsManager = get(),
                seatMapper = get()
            )
        }
        factory { Mapper() }
        factory {
            SeatsSelectionViewModel(
                shoppingResults = get(),
                seatsCoordinatorClient = get(),
                tracker = get(),
                context = get(),
                seatMapper = get()
            )
        }
        factory { SeatMapViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        // One tracker class serves both pre-booking and post-booking seat screens. Each Tracker
        // interface gets its own new instance per lookup.
        factory {
            SeatsTrackerImpl(
                analytics = get(),
                appIndexGenerator = get(),
                tripInfoContext = get(),
                housingPostbookingStatusStore = get()
            )
        } binds arrayOf(
                SeatsSelectionActivity.Tracker::class,
                SeatMapActivity.Tracker::class,
                PostBookingSeatsSelectionLoaderFragment.Tracker::class,
                PostBookingSeatsPaymentActivity.Tracker::class
        )
        factory {
            AirXSellNavigator(
                activityProvider = get(),
                seatSelectionLoaderCoordinator = get()
            )
        }
        factory {  BookingPaxErrorCoordinator(bookingCoordinator = get()) }
        // Uses the cart session manager, so back-menu handling acts on the same session store as
        // quoting and purchase.
        factory {
            FlightsBackMenuCoordinator(
                coordinator = get(),
                shopFunnelContext = get(),
                bookingSessionManager = get(qualifier = BookFlightScopeQualifiers.bookingSessionManagerCart),
                searchFlightsFragmentProvider = get()
            )
        }
        factory {
            AirXSellCoordinator(
                bookingCoordinator = get(),
                context = get()
            )
        }
        factory { CvvEntryTracker() }
        factory { ShoppedTripManager(get(), get(), get(), get(), get(), get()) }
        factory {
            PredictionAndShopProvider(
                predictionApi = get(),
                coroutineContext = get(),
                shoppingResults = get(),
                travelSearchContext = get(),
                analytics = get(),
                tracker = get(),
                flightBookingSession = get()
            )
        }
        factory {
            PostBookingShareSaverManager(
                shoppingResults = get(),
                context = get(),
                webLinkProvider = get(),
                shareSaverApi = get(),
                cabinClass = get(),
                flightBookingSession = get()
            )
        }
    }
}
