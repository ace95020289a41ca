package com.eldevan.mountainview.air.pricefreeze.similarflights

import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsFinder
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsManager
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsManagerImpl
import com.eldevan.air.pricefreeze.similarflights.TripProvider
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivityParams
import com.eldevan.mountainview.air.pricefreeze.similarflights.confirmation.SliceConfirmationActivity
import com.eldevan.mountainview.air.search.FlightListTracker
import com.eldevan.mountainview.air.shop.farecarousel.SliceSelectionCarouselActivityParams
import com.eldevan.mountainview.koin.Scopes
import org.koin.dsl.binds
import org.koin.dsl.module

val frozenFlightChangeModule = module {

    // Kept as a single so the factory-built finders below all share one cache.
    single<SimilarFlightsFinder.Cache> { SimilarFlightsFinder.Cache() }
    factory<SimilarFlightsManagerImpl.FlightsFinder> { FlightsFinder(get(), get(), get(), get(), get()) }
    factory<SimilarFlightsManager> { SimilarFlightsManagerImpl(get()) }
    // Also resolvable as FlightListTracker and the confirmation tracker; each lookup builds a new
    // instance.
    factory<FrozenFlightChangeTracker> {
        FrozenFlightChangeTracker(
            flightListTracker = get(),
            paymentTracker = get(),
            analyticsLogger = get(),
            featureFlagProvider = get()
        )
    } binds arrayOf(FlightListTracker::class, SliceConfirmationActivity.Tracker::class)

    // Definitions here resolve only from a frozenFlightChange scope instance.
    scope(Scopes.frozenFlightChange) {
        factory<TripProvider> {
            TripProvider(get())
        } binds arrayOf(TripManagerImpl.TripProvider::class, SlicePickerManagerImpl.PickableSliceProvider::class)
        factory<SliceConfirmationActivityParams> { SliceConfirmationActivityParamFactory(get(), get()) }
        factory<SliceSelectionCarouselActivityParams> {
            SliceSelectionCarouselActivityParamsFactory(get(), get(), get())
        }
        // One instance per open frozenFlightChange scope, so every screen resolved from the same
        // scope shares one confirmed selection; closing the scope drops it.
        scoped<ConfirmedSliceSelectionManager> { ConfirmedSliceSelectionManager(get(), get()) }
    }

}
