/*
 * Wires the flight booking flow into Koin dependency injection. Countdown, post-booking share
 * saving and error parsing are singletons, so every consumer shares one instance and its state.
 * Each booking step's Retrofit API interface and each tracker is a factory, so every injection
 * builds a fresh object. The Retrofit interfaces are all produced the same way: resolve
 * HopperV2RetrofitServiceProvider, build a Retrofit, then create the typed service from it. The
 * module only works when loaded alongside modules that supply the dependencies resolved here with
 * get().
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.book.countdown.CountdownValuesProvider
import com.eldevan.air.share.PostBookingShareSaverManager
import com.eldevan.mountainview.air.book.rebooking.ChfarFulfillCartApi
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsApi
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartApi
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsLoaderFragment
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorParser
import com.eldevan.mountainview.air.book.steps.error.ErrorActionButtonTracker
import com.eldevan.mountainview.air.book.steps.purchase.CompletePurchaseLoaderFragment
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseApi
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCartApi
import com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartApi
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteApi
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartApi
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteLoaderFragment
import com.eldevan.mountainview.air.book.steps.seats.selection.loader.SeatsSelectionLoaderFragment
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Consumers must resolve the modal tracker with this exact qualifier, because an unqualified
 * lookup of BaseAirModalAlertTrackerImpl will not find the qualified binding below.
 */
val bookingStepModalTrackerQualifier = StringQualifier("bookingStepModalTrackerIdentifier")

val bookingStepsModule = module {

    // Declared as a single so that CountdownManager and any other consumer read the same timing
    // values: 25 seconds before the first showing, then 9 seconds for each message.
    single {
        CountdownValuesProvider(
            CountdownConfig(
                firstShowingSeconds = 25,
                durationEachMessageSeconds = 9,
            )
        )
    }

    // Takes the singleton provider above instead of building its own, which keeps the countdown
    // timing the same everywhere.
    single { CountdownManager(countdownValuesProvider = get<CountdownValuesProvider>()) }
    single {
        PostBookingShareSaverManager(
            saveAction = get(),
            shareSaveTracker = get(),
            postBookingShareSaveInfoHolder = get(),
            shareableDataSaver = get(),
            errorDelegate = get(),
        )
    }


    /* === Booking Steps === */
    factory {
        // createRetrofit() runs again on every resolution, since a factory caches nothing, and the
        // bound type is inferred as PriceQuoteApi from the generic create call.
        val retrofitServiceProvider: HopperV2RetrofitServiceProvider = get()
        retrofitServiceProvider.createRetrofit().create(PriceQuoteApi::class.java)
    }
    factory<PriceQuoteCartApi> {
        get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PriceQuoteCartApi::class.java)
    }
    factory {
        val retrofitServiceProvider: HopperV2RetrofitServiceProvider = get()
        retrofitServiceProvider.createRetrofit().create(ChfarPriceQuoteCartApi::class.java)
    }
    factory {
        val retrofitServiceProvider: HopperV2RetrofitServiceProvider = get()
        retrofitServiceProvider.createRetrofit().create(ChfarFulfillCartApi::class.java)
    }

    factory<ConfirmationDetailsApi> {
        val retrofitServiceProvider: HopperV2RetrofitServiceProvider = get()
        retrofitServiceProvider.createRetrofit().create(ConfirmationDetailsApi::class.java)
    }
    factory<ConfirmationDetailsCartApi> {
        val retrofitServiceProvider: HopperV2RetrofitServiceProvider = get()
        retrofitServiceProvider.createRetrofit().create(ConfirmationDetailsCartApi::class.java)
    }
    factory<PurchaseApi> {
        val retrofitServiceProvider: HopperV2RetrofitServiceProvider = get()
        retrofitServiceProvider.createRetrofit().create(PurchaseApi::class.java)
    }
    factory<PurchaseCartApi> {
        val retrofitServiceProvider: HopperV2RetrofitServiceProvider = get()
        retrofitServiceProvider.createRetrofit().create(PurchaseCartApi::class.java)
    }
    // eventName is taken from the property's name through a reflection reference, so it is the
    // string "modalViewed" and follows any rename of that property.
    factory(bookingStepModalTrackerQualifier) {
        BaseAirModalAlertTrackerImpl(
            tracker = get(),
            eventName = BookingsAnalytics::modalViewed.name
        )
    }
    // One factory satisfies the Tracker types of four loader fragments, so injecting any of them
    // yields a new BookingLoaderTracker.
    factory { BookingLoaderTracker(get()) } binds arrayOf(
        PriceQuoteLoaderFragment.Tracker::class,
        ConfirmationDetailsLoaderFragment.Tracker::class,
        CompletePurchaseLoaderFragment.Tracker::class,
        SeatsSelectionLoaderFragment.Tracker::class,
    )
    factory { ErrorActionButtonTracker(get()) }
    // As a single, its two constructor dependencies are resolved once, on first use, and kept for
    // as long as the Koin context lives.
    single { BookingStepErrorParser(get(), get()) }
}
