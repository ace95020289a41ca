package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.AmenitiesProvider
import com.eldevan.air.search.FareDetailsManager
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
import com.eldevan.air.vi.VirtualInterlineTracker
import com.eldevan.mountainview.air.shop.faredetail.FareDetailTracker
import com.eldevan.mountainview.koin.AirScopes
import org.koin.dsl.binds
import org.koin.dsl.module
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.ConfirmedSliceSelectionManagerImpl
import com.eldevan.air.search.FrequentFlyerSettingsManager
import com.eldevan.air.search.FrequentFlyerSettingsManagerEmptyImpl
import com.eldevan.air.search.FrequentFlyerSettingsManagerImpl
import com.eldevan.help.vip.VipSupportContext
import com.eldevan.help.vip.VipSupportContextImpl
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.ShopFlightsTracker
import com.eldevan.mountainview.flight.search.ShopFlightsTrackerImpl
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.ScopeSet

@JvmField
val predictionTakeovers = StringQualifier("predictionTakeovers")
@JvmField
val flightListTakeovers = StringQualifier("flightListTakeovers")

/**
 * Koin definitions for air shopping. A factory builds a new instance on every lookup; a single is
 * built once and then shared.
 */
@JvmField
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

    factory(definition = AmenitiesProviderDefinition) binds arrayOf(AmenitiesProvider::class)

    // Same as above: the params provider is optional and may be null.
    factory {
        RestrictionsProvider(
            fetchRestrictionsRepository = get(),
            moduleScope = get(),
            flightSearchParamsProvider = getOrNull(),
        )
    }

    factory(definition = FareInfoManagerDefinition)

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

    factory(definition = FlightsSearchBackTrackerDefinition)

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

    factory(definition = RegionsObservableDefinition)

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

    // Resolvable only from an AppCompatActivity scope; each definition reads the activity from
    // parameter 0, so callers must pass it.
    scope<AppCompatActivity> {
        factory(definition = ShopSliceSelectionCoordinatorDefinition)
        factory(definition = ShopExclusiveFaresFlightsCoordinatorDefinition)
        // Typed as the interface so get<SearchFlightsNavigator> resolves here.
        factory<SearchFlightsNavigator>(definition = SearchFlightsNavigatorDefinition)
    }

    scope(AirScopes.shopFlights) {
    }
}

/**
 * Scoped entries are one instance per scope, shared by all users there; factories build a new one
 * on each get.
 */
fun ScopeSet.ngsScopedSharedDependencies(useFFSettingsNoOp: Boolean) {
    scoped<VipSupportContext> { VipSupportContextImpl() }
    factory<ShopFlightsTracker> { ShopFlightsTrackerImpl(get()) }
    scoped<ConfirmedSliceSelectionManager> { ConfirmedSliceSelectionManagerImpl() }

    // The branch is chosen once at registration; every later get follows it.
    factory<FrequentFlyerSettingsManager> {
        if (useFFSettingsNoOp) {
            FrequentFlyerSettingsManagerEmptyImpl()
        } else {
            FrequentFlyerSettingsManagerImpl(
                logger = get(),
                frequentFlyerSettingsProvider = get(),
                experiments = get()
            )
        }
    }
}
