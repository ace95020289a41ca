/*
 * Registers with Koin the dependencies the air booking steps share: countdown helpers, Retrofit
 * service interfaces for price quote, booking session, confirmation details and purchase, trackers
 * and an error parser. Entries declared with single are built once per Koin container and shared,
 * while factory entries are rebuilt on every lookup. The tracker entries read an AppCompatActivity
 * from the lookup parameters, so callers must resolve them with that activity as the first
 * parameter. The modal alert tracker sits under a named qualifier so the loader tracker resolves
 * this entry and not an unqualified one.
 */
package com.eldevan.mountainview.air.book.steps

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.book.countdown.CountdownValuesProvider
import com.eldevan.air.book.views.countdown.CountdownValuesProviderImpl
import com.eldevan.air.share.PostBookingShareSaverManagerNoOp
import com.eldevan.mountainview.air.book.rebooking.ChfarFulfillCartApi
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorParser
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorParserImpl
import com.eldevan.mountainview.air.book.steps.error.ErrorActionButtonTracker
import com.eldevan.mountainview.air.book.steps.error.ErrorActionButtonTrackerImpl
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseApi
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartApi
import com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartApi
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteApi
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.tracking.modal.ModalAlertTracker
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.binds
import com.eldevan.mountainview.air.bookingsession.BookingSessionApi
import com.eldevan.mountainview.air.bookingsession.BookingSessionCartApi
import org.koin.dsl.module
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsApi
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartApi
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsLoaderFragment
import com.eldevan.mountainview.air.book.steps.purchase.CompletePurchaseLoaderFragment
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteLoaderFragment
import com.eldevan.mountainview.air.book.steps.seats.selection.loader.SeatsSelectionLoaderFragment

/**
 * Both the registration of the booking-step ModalAlertTracker and its lookup inside the
 * BookingLoaderTracker factory use this qualifier, so changing only one side makes that lookup
 * fail at runtime.
 */
val bookingStepModalTrackerQualifier = StringQualifier("bookingStepModalTrackerIdentifier")

val bookingStepsModule: Module = module {

    single<CountdownValuesProvider> {
        CountdownValuesProviderImpl(get<Context>())
    }

    // As a single built from the single provider, one CountdownManager instance is handed to every
    // BookingLoaderTracker.
    single {
        CountdownManager(get<CountdownValuesProvider>())
    }

    // The bound type is inferred from the object itself, so this entry resolves only as
    // PostBookingShareSaverManagerNoOp, not under any interface it may implement.
    single {
        PostBookingShareSaverManagerNoOp
    }

    // Factory scope: every injection calls createRetrofit() and create() again, so each consumer
    // gets its own service proxy; each API entry below follows the same pattern.
    factory<PriceQuoteApi> {
        get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(PriceQuoteApi::class.java)
    }
    factory<PriceQuoteCartApi> {
        get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(PriceQuoteCartApi::class.java)
    }
    factory<ChfarPriceQuoteCartApi> {
        get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(ChfarPriceQuoteCartApi::class.java)
    }
    factory<ChfarFulfillCartApi> {
        get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(ChfarFulfillCartApi::class.java)
    }

    factory<BookingSessionApi> {
        get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(BookingSessionApi::class.java)
    }
    factory<BookingSessionCartApi> {
        get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(BookingSessionCartApi::class.java)
    }

    factory<ConfirmationDetailsApi> {
        get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(ConfirmationDetailsApi::class.java)
    }
    factory<ConfirmationDetailsCartApi> {
        get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(ConfirmationDetailsCartApi::class.java)
    }

    factory<PurchaseApi> {
        get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(PurchaseApi::class.java)
    }

    factory<PurchaseCartApi> {
        get<HopperV2RetrofitServiceProvider>()
            .createRetrofit()
            .create(PurchaseCartApi::class.java)
    }

    // The lambda passes the caller's parameters on unchanged, so ForwardTrackingTracker is built
    // from the same parameters given when this tracker is requested.
    factory<ModalAlertTracker>(bookingStepModalTrackerQualifier) {
        BaseAirModalAlertTrackerImpl(get<ForwardTrackingTracker> { it })
    }

    factory<BookingLoaderTracker> {
        // it[0] fails if no parameters were passed or the first one is not an AppCompatActivity;
        // the screen name becomes null when the activity does not implement NamedScreen.
        val activity: AppCompatActivity = it[0]
        // Through binds, this one factory also answers lookups for each of the four loader
        // fragments' Tracker types, so each such fragment gets a fresh BookingLoaderTracker built
        // from the activity it supplies.
        BookingLoaderTracker(
            (activity as? NamedScreen)?.screenName,
            get<ForwardTrackingTracker> { it },
            get<ModalAlertTracker>(bookingStepModalTrackerQualifier) { it },
            get<CountdownManager>())
    } binds arrayOf(PriceQuoteLoaderFragment.Tracker::class, ConfirmationDetailsLoaderFragment.Tracker::class, CompletePurchaseLoaderFragment.Tracker::class, SeatsSelectionLoaderFragment.Tracker::class)

    // Bound under ErrorActionButtonTracker, the type the rebooking coordinator asks for.
    factory<ErrorActionButtonTracker> {
        // Same parameter rule as the loader tracker: the first lookup parameter must be an
        // AppCompatActivity.
        val activity: AppCompatActivity = it[0]
        ErrorActionButtonTrackerImpl(
            get<ForwardTrackingTracker> { it },
            (activity as? NamedScreen)?.screenName)
    }

    // Built lazily on first request and then shared by every consumer in this container.
    single<BookingStepErrorParser> {
        BookingStepErrorParserImpl()
    }

}
