package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.AmenitiesProvider
import com.eldevan.air.search.FareDetailsManager
import com.eldevan.air.search.FareInfoManager
import com.eldevan.air.search.FlightsSearchBackTracker
import com.eldevan.air.search.PredictionManager
import com.eldevan.air.search.PreloadInboundDataManager
import com.eldevan.air.search.RatedFaresManager
import com.eldevan.air.search.RestrictionsProvider
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.ShareLinkLoaderManager
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.TripManager
import com.eldevan.air.search.fare_details.FareDetailsInfoProvider
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.flow.FlowManager
import com.eldevan.air.search.mixedfarebanner.MixedCabinBannerManager
import com.eldevan.air.search.moreflights.MoreFlightsTakeoverFragment
import com.eldevan.air.search.moreflights.MoreFlightsTracker
import com.eldevan.air.search.moreflights.MoreFlightsTrackerImpl
import com.eldevan.air.search.nearbydates.tracking.NearbyDatesTracker
import com.eldevan.air.vi.RegionsObservable
import com.eldevan.air.vi.VirtualInterlineTracker
import com.eldevan.mountainview.air.shop.amenities.AmenitiesProviderImpl
import com.eldevan.mountainview.air.shop.faredetail.FareDetailTracker
import com.eldevan.mountainview.koin.AirScopes
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Koin definitions for air shopping. A factory builds a new instance on every lookup; a single is
 * built once and then shared.
 */
val airShopModule = module {
    factory {
        FareDetailsManager(
            repository = get(),
            scratchpad = get(),
            tracker = get(),
            payConfirmationPollingService = get(),
            fareInfoManager = get(),
        )
    }

    factory { NearbyDatesTracker(shopFlightsTracker = get()) }

    factory<FareDetailsInfoProvider> {
        FareDetailsDAO(
            fareInfoManager = get(),
            flightsSearchDAO = get(),
            postBookingDAO = get(),
        )
    }

    // One factory serves all three types. Since it is a factory, each lookup by any of them still
    // gets its own instance.
    factory {
        SearchFlightsManager(
            searchRepository = get(),
            flightSearchParamsProvider = get(),
        )
    } binds arrayOf(SearchFlightsManager::class, SortedFlightsManager::class, RatedFaresManager::class)

    factory {
        PredictionManager(
            airshopSearchFlightsState = get(),
            flowManager = get(),
        )
    }

    factory {
        FlightFiltersManager(
            sortedFlightsManager = get(),
        )
    }

    factory {
        SlicePickerManager(
            predictionManager = get(),
            tracker = get(),
        )
    }

    factory {
        PreloadInboundDataManager(
            flowManager = get(),
            flightSearchUriHandler = get(),
            searchFlightsManager = get(),
            searchRepository = get(),
            airshopSearchFlightsState = get(),
        )
    }

    factory {
        TripManager(
            sharedPrefs = get(),
            searchFlightsManager = get(),
            moduleScope = get(),
        )
    }

    factory {
        ShareLinkLoaderManager(
            shareLinkProvider = get(),
            moduleScope = get(),
            tracker = get(),
        )
    }

    // getOrNull lets this resolve where no FlightSearchParamsProvider is defined; the provider
    // then receives null instead of resolution failing.
    factory {
        AmenitiesProviderImpl(
            fetchAmenitiesRepository = get(),
            moduleScope = get(),
            flightSearchParamsProvider = getOrNull(),
        )
    } binds arrayOf(AmenitiesProvider::class)

    // Same as above: the params provider is optional and may be null.
    factory {
        RestrictionsProvider(
            fetchRestrictionsRepository = get(),
            moduleScope = get(),
            flightSearchParamsProvider = getOrNull(),
        )
    }

    factory {
        FareInfoManager(
            dependencies = get(),
            searybleFlightsManagerProviderManager = get(),
        )
    }

    // Each get<FlowManager>() builds a fresh FlowManager, so consumers below do not share one
    // unless they receive it some other way.
    factory { FlowManager() }

    // A single, so actionObservable is read from the FlowManager built at first creation and kept
    // for the module's lifetime.
    single {
        MixedCabinBannerManager(
            fareInfoManager = get(),
            actionObservable = get<FlowManager>().actionObservable,
            tracker = get(),
        )
    }

    factory {
        FlightsSearchBackTracker(
            backStackProvider = get(),
            flowManager = get<FlowManager>()
        )
    }

    factory {
        // The referrer values are fixed to shopping for every tracker built here.
        VirtualInterlineTracker(
            serializerConfig = get(),
            tracker = get(),
            scratchpad = get(),
            regionsObservable = get(),
            referrerSource = AirEventReferrer.SHOPPING,
            subReferrerSource = AirEventReferrer.SHOPPING_SUBREFERRER,
        )
    }

    factory { RegionsObservable() }

    // Both tracker interfaces resolve to this factory, each lookup getting a new instance.
    factory {
        MoreFlightsTrackerImpl(moreFlightsState = get(), shopFlightsTracker = get())
    } binds arrayOf(MoreFlightsTakeoverFragment.Tracker::class, MoreFlightsTracker::class)

    // airTracker and fareInfoTracker are optional and may be null; the other dependencies must be
    // defined.
    factory {
        FareDetailTracker(
            airTracker = getOrNull(),
            fareInfoTracker = getOrNull(),
            sortedFlightsManager = get(),
            tripSelectionManager = get(),
            slicePickerManager = get(),
            airshopSearchFlightsState = get(),
        )
    }

    scope(AirScopes.shopFlights) {
    }
}
