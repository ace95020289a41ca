package com.eldevan.mountainview.air.pricefreeze.similarflights

import android.app.Activity
import com.eldevan.air.pricefreeze.similarflights.FrozenFlightChangeContextManager
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsFinder
import com.eldevan.air.pricefreeze.similarflights.SimilarFlightsManagerImpl
import com.eldevan.air.pricefreeze.similarflights.TripProvider
import com.eldevan.air.search.ConfirmedSliceSelectionManagerImpl
import com.eldevan.air.search.farecarousel.FareCarouselActivity
import com.eldevan.mountainview.air.api.filterOutInvalidFlightOptions
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivityParams
import com.eldevan.mountainview.air.shop.farecarousel.SliceSelectionCarouselActivityParams
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.forward.ForwardTrackingTracker
import io.reactivex.Observable
import org.koin.dsl.module

val frozenFlightChangeModule = module {

    // Every finder gets this same cache instance.
    single<SimilarFlightsFinder.Cache> { SimilarFlightsCache }

    factory {
        SimilarFlightsFinder(
            get(),
            get(),
            ::filterOutInvalidFlightOptions,
            get<Observable<Regions>>(regionsQualifier).map { it.regions },
            get<Observable<Carriers>>(carriersQualifier).map { it.carriers },
        )
    }

    factory { SimilarFlightsManagerImpl(get()) }

    factory {
        val activity: Activity = it.get(0)
        val screenName = (activity as? NamedScreen)?.screenName
        // The caller must pass the activity as the first parameter, or it.get(0) throws; the same
        // parameters are forwarded unchanged to the ForwardTrackingTracker lookup.
        FrozenFlightChangeTracker(get<ForwardTrackingTracker> { it })
    }

    scope(KoinExplicitScope.SessionScopeId) {

        factory { TripProvider(get(), get()) }

        factory {
            // Built afresh on every injection, so this throws IllegalArgumentException if the
            // context manager has no fareSelection at that moment.
            SliceConfirmationActivityParams(
                requireNotNull(get<FrozenFlightChangeContextManager>().fareSelection) {
                    "Missing 'fareSelection'"
                },
                true,
                null,
            )
        }

        factory { (activity: FareCarouselActivity) ->
            SliceSelectionCarouselActivityParams(
                activity.sliceId,
                activity.outboundFareId,
                activity.mode != FareCarouselActivity.Mode.OUTBOUND_DETAILS,
            )
        }

        // Unlike the factories, this keeps one instance per session scope, shared by every
        // consumer in it.
        scoped { ConfirmedSliceSelectionManagerImpl() }
    }

}
