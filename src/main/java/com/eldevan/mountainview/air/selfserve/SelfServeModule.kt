/*
 * Registers the self-serve air trip definitions with Koin. Every definition is a factory, so each
 * lookup builds a new instance, and bind or binds exposes that type under one or more interfaces.
 * Constructor arguments come from positional get() calls resolved by type. Definitions that take
 * parameters pass the caller's parameters on to their dependencies, so the caller's activity
 * reaches nested lookups.
 */
package com.eldevan.mountainview.air.selfserve

import android.app.Activity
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
import com.eldevan.mountainview.air.selfserve.cancellation.SelfServeCancelLoaderImpl
import com.eldevan.mountainview.air.selfserve.chat.ChatPropertiesProvider
import com.eldevan.mountainview.booking.tripsummary.TripDetailCoordinator
import com.eldevan.mountainview.booking.tripsummary.TripDetailCoordinatorImpl
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.defaultLinksQualifier
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

val selfServeModule = module {
    // Asking for any of the eight listed interfaces builds a separate client, so two of them never
    // share one instance.
    factory<SelfServeClient> {
        // Each get() is resolved by type in constructor order; a new constructor argument needs
        // its own get() here, and a type with no definition in a loaded module fails when this is
        // resolved.
        SelfServeClient(get(), get(), get(), get(), get(), get(), get(), get(), get())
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
        // Because this is a factory, resolving TripCancelManager and TripExchangeManager
        // separately yields two distinct managers.
        SelfServeManagerImpl(
            // The logger is tagged with the manager's class
            get(parameters = { parametersOf(SelfServeManagerImpl::class) }),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    } binds arrayOf(
        TripCancelManager::class,
        TripExchangeManager::class,
        BookingManager::class,
        TripExchangePriceQuoteManager::class,
        ScheduleChangeManager::class
    )

    factory<ItineraryProviderImpl> {
        // The qualifiers pick named definitions for the carriers and default links arguments,
        // while SavedItem.Itineraries is passed directly instead of resolved.
        ItineraryProviderImpl(
            get(qualifier = carriersQualifier),
            get(qualifier = defaultLinksQualifier),
            SavedItem.Itineraries,
            get(),
            get()
        )
    } binds arrayOf(
        ItineraryProvider::class,
        BookingProvider::class
    )

    factory { parameters ->
        // The first definition parameter is the hosting activity
        val screenName = getScreenName(parameters.get<Activity>(0))
        TripDetailTrackerImpl(
            get(parameters = { parameters }),
            screenName
        )
    } bind TripDetailTracker::class

    factory {
        // No parameters are used, so this loader can be resolved without an activity.
        SelfServeCancelLoaderImpl(
            get(),
            get()
        )
    } bind SelfServeCancelLoader::class

    // Registered under SelfServeCoordinator so callers can depend on the interface rather than the
    // implementation. Callers must pass the definition parameters, with the activity first. They
    // are forwarded unchanged to all three dependencies, so each one resolves against the same
    // activity.
    factory { parameters ->
        SelfServeCoordinatorImpl(
            get(parameters = { parameters }),
            get(parameters = { parameters }),
            get(parameters = { parameters })
        )
    } binds arrayOf(SelfServeCoordinator::class)

    // The caller's parameters are forwarded to the single dependency, so callers must supply
    // whatever that dependency's definition reads.
    factory { parameters ->
        TripDetailCoordinatorImpl(
            get(parameters = { parameters })
        )
    } bind TripDetailCoordinator::class
}
