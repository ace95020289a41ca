package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.cancel.CFarTripCancellationProvider
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.selfserve.BookingProvider
import com.eldevan.air.selfserve.CancellationProvider
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.air.selfserve.ExchangeProvider
import com.eldevan.air.selfserve.FareRulesProvider
import com.eldevan.air.selfserve.ItineraryProvider
import com.eldevan.air.selfserve.ScheduleChangeManager
import com.eldevan.air.selfserve.ScheduleChangeProvider
import com.eldevan.air.selfserve.SelfServeManagerImpl
import com.eldevan.air.selfserve.TripCancelManager
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.selfserve.TripExchangePriceQuoteManager
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeProvider
import com.eldevan.mountainview.air.selfserve.cancellation.SelfServeCancelLoader
import com.eldevan.mountainview.air.selfserve.chat.ChatPropertiesProvider
import com.eldevan.mountainview.booking.tripsummary.TripDetailCoordinator
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Every definition here is a factory, so each resolution builds a new instance and nothing is
 * shared between callers.
 */
val selfServeModule = module {
    // binds lets this one definition be resolved by each listed interface type, with a new client
    // per lookup.
    factory<SelfServeClient> {
        SelfServeClientImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    } binds arrayOf(
        FareRulesProvider::class,
        CancellationProvider::class,
        ExchangeProvider::class,
        ExchangePriceQuoteProvider::class,
        CFarTripCancellationProvider::class,
        FlexDatesSelfServeProvider::class,
        ScheduleChangeProvider::class,
        ChatPropertiesProvider::class
    )

    // One manager serves the cancel, exchange, booking, price quote and schedule change interfaces
    factory<SelfServeManagerImpl> {
        // Resolved by type alone, with no qualifier, so whichever Boolean definition the graph
        // holds is used.
        val cfarEnabled: Boolean = get()
        SelfServeManagerImpl(
            get(),
            get(),
            get(),
            get(),
            cfarEnabled,
            get(),
        )
    } binds arrayOf(
        TripCancelManager::class,
        TripExchangeManager::class,
        BookingManager::class,
        TripExchangePriceQuoteManager::class,
        ScheduleChangeManager::class
    )

    factory<ItineraryProviderImpl> {
        // Also an unqualified Boolean lookup, resolved the same way as cfarEnabled.
        val withCacheNonRefundableBookings: Boolean = get()
        ItineraryProviderImpl(
            get(),
            withCacheNonRefundableBookings
        )
    } binds arrayOf(
        ItineraryProvider::class,
        BookingProvider::class
    )

    factory {
        TripDetailTracker(eventDispatcher = get())
    }

    factory {
        SelfServeCancelLoader()
    }

    // Registered under SelfServeCoordinator so callers can depend on the interface rather than the
    // implementation.
    factory {
        SelfServeCoordinatorImpl(
            itineraryProvider = get(),
            fareRulesProvider = get(),
            selfServeManager = get(),
            createSelfServeIntentManager = get()
        )
    } binds arrayOf(SelfServeCoordinator::class)

    factory {
        TripDetailCoordinator(
            itineraryProvider = get(),
            eventDispatcher = get(),
            productTypeDecoders = get(),
            resourcesProvider = get()
        )
    }
}
