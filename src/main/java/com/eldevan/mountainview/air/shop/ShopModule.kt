/*
 * Registers the shop-flow dependencies with Koin. Most entries are factories: each lookup builds a
 * new object by passing the resolving scope and the caller's parameters to a factory function. A
 * few entries reuse prebuilt definition objects, and the banner manager is a single. Entries that
 * use binds let one builder answer lookups for several interfaces. Two nested scopes make further
 * definitions resolvable only from an activity-typed scope or from the shop-flights scope.
 * ngsScopedSharedDependencies adds objects that are shared per scope to whichever ScopeSet calls
 * it.
 */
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
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.ShopFlightsTracker
import com.eldevan.mountainview.flight.search.ShopFlightsTrackerImpl
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeSet

/**
 * A qualifier with a fixed name, exposed as a plain static field so Java callers can use it to
 * tell apart definitions of the same type.
 */
@JvmField
val predictionTakeovers = StringQualifier("predictionTakeovers")
@JvmField
val flightListTakeovers = StringQualifier("flightListTakeovers")

@JvmField
val airShopModule = module {
    // The factory receives this, the scope doing the lookup, so it can resolve its own
    // dependencies, and it, the parameters passed to get, so callers can supply runtime values.
    factory<FareDetailsManager> { FareDetailsManagerFactory(this, it) }

    factory<NearbyDatesTracker> { NearbyDateTrackerFactory(this, it) }

    factory<FareDetailsInfoProvider> { FareDetailsInfoProviderFactory(this, it) }

    // Because this is a factory, a lookup of SearchFlightsManager and a lookup of
    // SortedFlightsManager each build their own instance rather than sharing one.
    factory { SearchFlightsManagerFactory(this, it) } binds arrayOf(SearchFlightsManager::class, SortedFlightsManager::class, RatedFaresManager::class)

    factory<PredictionManager> { PredictionFlightManagerFactory(this, it) }

    factory<FlightFiltersManager> { FlightFiltersManagerFactory(this, it) }

    factory<SlicePickerManager> { SlicePickerManagerFactory(this, it) }

    factory<PreloadInboundDataManager> { PreloadInboundDataManagerFactory(this, it) }

    factory<TripManager> { TripManagerFactory(this, it) }

    factory<ShareLinkLoaderManager> { ShareLinkLoaderManagerFactory(this, it) }

    // Reuses a prebuilt definition object instead of a lambda. The binds call makes the result
    // resolvable as AmenitiesProvider as well as its declared type.
    factory(definition = AmenitiesProviderDefinition) binds arrayOf(AmenitiesProvider::class)

    factory<RestrictionsProvider> { RestrictionsProviderFactory(this, it) }

    factory(definition = FareInfoManagerDefinition)

    factory<FlowManager> { FlowManagerFactory(this, it) }

    // A single, so one banner manager is kept for the module's lifetime.
    single<MixedCabinBannerManager> { MixedCabinBannerManagerFactory(this, it) }

    factory(definition = FlightsSearchBackTrackerDefinition)

    factory<VirtualInterlineTracker> { VirtualInterlineTrackerFactory(this, it) }

    factory(definition = RegionsObservableDefinition)

    // Both tracker interfaces resolve to a fresh MoreFlightsTrackerFactory result per lookup.
    factory { MoreFlightsTrackerFactory(this, it) } binds arrayOf(MoreFlightsTakeoverFragment.Tracker::class, MoreFlightsTracker::class)

    factory<FareDetailTracker> { FareDetailTrackerFactory(this, it) }

    // These definitions are visible only inside a scope qualified by the AppCompatActivity type,
    // so a lookup from the root scope cannot find them.
    scope(named<AppCompatActivity>()) {
        factory(definition = ShopSliceSelectionCoordinatorDefinition)
        factory(definition = ShopExclusiveFaresFlightsCoordinatorDefinition)
        factory<SearchFlightsNavigator>(definition = SearchFlightsNavigatorDefinition)
    }

    scope(AirScopes.shopFlights) {
        AirShopModuleScope21(this)
    }
}

/**
 * Declared as a ScopeSet extension so several scopes can install the same set. The flag is
 * captured here, at module declaration, and stays fixed for every later lookup.
 */
fun ScopeSet.ngsScopedSharedDependencies(useFFSettingsNoOp: Boolean) {
    // Scoped entries keep one instance per live scope, so every consumer in the same scope shares
    // this VIP context and the confirmed slice selection below.
    scoped<VipSupportContext> { ShopVipSupportContextImpl() }
    // The call get { it } forwards this factory's own parameters to the lookup of the tracker's
    // dependency.
    factory<ShopFlightsTracker> { ShopFlightsTrackerImpl(get { it }) }
    scoped<ConfirmedSliceSelectionManager> { ConfirmedSliceSelectionManagerImpl() }

    factory<FrequentFlyerSettingsManager> {
        // When the flag is set, the empty implementation is returned, and none of the logger,
        // settings provider or experiments manager is resolved.
        if (useFFSettingsNoOp) {
            FrequentFlyerSettingsManagerEmptyImpl()
        } else {
            FrequentFlyerSettingsManagerImpl(
                logger = get(),
                frequentFlyerSettingsProvider = get(),
                priceIntelExperimentsManager = get()
            )
        }
    }
}
