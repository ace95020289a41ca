/*
 * Declares the Koin definitions used when changing a frozen flight: a shared similar-flights
 * cache, factories that assemble the finder and manager from injected dependencies, and a tracker
 * built from the calling activity. Definitions inside the frozenFlightChange scope resolve only
 * while such a scope is open. There the trip provider, confirmation params and carousel params are
 * rebuilt on each lookup, while the confirmed slice selection manager is kept once per scope.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights

import android.app.Activity
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.pricefreeze.similarflights.FrozenFlightChangeContextManager
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsFinder
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsManager
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsManagerImpl
import com.eldevan.air.pricefreeze.similarflights.TripProvider
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.ConfirmedSliceSelectionManagerImpl
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.farecarousel.FareCarouselActivity
import com.eldevan.mountainview.air.api.filterOutInvalidFlightOptions
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivityParams
import com.eldevan.mountainview.air.pricefreeze.similarflights.confirmation.SliceConfirmationActivity
import com.eldevan.mountainview.air.shop.farecarousel.SliceSelectionCarouselActivityParams
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.forward.ForwardTrackingTracker
import io.reactivex.Observable
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

val frozenFlightChangeModule = module {

    // Every lookup returns the same SimilarFlightsCache object, so all resolutions of the cache
    // share its state.
    single<SimilarFlightsFinder.Cache> { SimilarFlightsCache }

    factory {
        // The region and carrier streams are reduced to their inner lists with map, so the finder
        // sees a new list each time the source observable emits.
        SimilarFlightsFinder(
            get(),
            get(),
            Solutions::filterOutInvalidFlightOptions,
            get<Observable<Regions>>(regionsQualifier).map { it.regions },
            get<Observable<Carriers>>(carriersQualifier).map { it.carriers },
        )
    }

    factory<SimilarFlightsManager> { SimilarFlightsManagerImpl(get()) }

    // Also resolvable as the confirmation tracker; each lookup builds a new instance.
    factory {
        // The first parameter passed at resolution must be an Activity; resolving this definition
        // without parameters fails here.
        val activity: Activity = it.get(0)
        val screenName = (activity as? NamedScreen)?.screenName
        // The same parameter holder is handed on to the ForwardTrackingTracker lookup, so that
        // definition also receives the activity.
        FrozenFlightChangeTracker(get<ForwardTrackingTracker> { it })
    } bind SliceConfirmationActivity.Tracker::class

    scope(Scopes.frozenFlightChange) {

        // Registered under both provider interfaces, so trip code and slice-picker code inside the
        // scope resolve this one definition.
        factory { TripProvider(get(), get()) } binds arrayOf(TripManagerImpl.TripProvider::class, SlicePickerManagerImpl.PickableSliceProvider::class)

        factory {
            // Resolution throws IllegalArgumentException with "Missing 'fareSelection'" when the
            // context manager holds no fare selection, so a selection must be stored before these
            // params are requested.
            SliceConfirmationActivityParams(
                requireNotNull(get<FrozenFlightChangeContextManager>().fareSelection) {
                    "Missing 'fareSelection'"
                },
                true,
                null,
            )
        }

        factory {
            // The caller must pass the FareCarouselActivity as the first parameter. The third
            // argument is false only in OUTBOUND_DETAILS mode; every other mode gives true.
            val activity: FareCarouselActivity = it.get(0)
            SliceSelectionCarouselActivityParams(
                activity.sliceId,
                activity.outboundFareId,
                activity.mode != FareCarouselActivity.Mode.OUTBOUND_DETAILS,
            )
        }

        // Unlike the factories, one instance is kept per open scope and shared by every lookup in
        // it until the scope closes.
        scoped { ConfirmedSliceSelectionManagerImpl() } bind ConfirmedSliceSelectionManager::class
    }

}
