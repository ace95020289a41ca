/*
 * Wires the air search feature into Koin by binding its interfaces to concrete implementations.
 * Trackers and the wallet navigator are factories, so each request builds a new instance, while
 * share, shop-id, trip, discount and search-executed managers are singletons shared by every
 * consumer. The shared trip manager depends on the share details singleton and on qualified
 * carrier and region streams. Location and funnel context live inside a "search" scope, so they
 * can only be resolved once such a scope exists.
 */
package com.eldevan.mountainview.air.search

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.api.share.AirShareApi
import com.eldevan.air.search.ShareDetailsProvider
import com.eldevan.air.search.ShareDetailsProviderImpl
import com.eldevan.air.search.ShopIdManager
import com.eldevan.air.search.ShopIdManagerImpl
import com.eldevan.air.search.calendar.SearchFilterTracker
import com.eldevan.air.search.calendar.SearchFilterTrackerImpl
import com.eldevan.air.search.flights.NGSSettingsProvider
import com.eldevan.air.search.search.FlightSearchExecutedProvider
import com.eldevan.air.search.search.FlightSearchExecutedProviderImpl
import com.eldevan.air.search.share.SharedTripManager
import com.eldevan.air.search.share.SharedTripManagerImpl
import com.eldevan.air.search.wallet.DiscountToggleManager
import com.eldevan.air.search.wallet.DiscountToggleManagerImpl
import com.eldevan.launch.singlePageLaunch.manager.search.FlightUserSelectionProvider
import com.eldevan.air.search.wallet.WalletNavigator
import com.eldevan.mountainview.air.search.wallet.WalletNavigatorImpl
import com.eldevan.mountainview.flight.search.AirEntryTracker
import com.eldevan.mountainview.flight.search.SearchAirEntryTracker
import com.eldevan.mountainview.flight.search.ShopAirEntryTracker
import com.eldevan.mountainview.flight.search.context.SearchFunnelContextImpl
import com.eldevan.mountainview.koin.SearchQualifiers
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.tracking.forward.ForwardTrackingTracker
import com.tordalia.common_location.LocationProvider
import com.tordalia.common_location.LocationProviderImpl
import io.reactivex.Observable
import com.eldevan.mountainview.koin.AirScopes
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

val searchModule = module { // Declares a module with classes or components for Koin to use
    // Passes the caller's parameters straight through to the ForwardTrackingTracker lookup; binds
    // lets a request for SearchAirEntryTracker or ShopAirEntryTracker resolve to this same
    // definition.
    factory<AirEntryTracker> {
        AirEntryTracker(get<ForwardTrackingTracker> { it })
    } binds arrayOf(SearchAirEntryTracker::class, ShopAirEntryTracker::class)

    factory<SearchFilterTracker> {
        SearchFilterTrackerImpl(get<ForwardTrackingTracker> { it })
    }

    // The caller must supply an AppCompatActivity as the first parameter; resolving without it
    // fails.
    factory<WalletNavigator> {
        WalletNavigatorImpl(it.get<AppCompatActivity>(0))
    }

    single<ShareDetailsProvider> {
        ShareDetailsProviderImpl(get<AirShareApi>())
    }

    single<ShopIdManager> {
        ShopIdManagerImpl()
    }

    // Receives the carriers and regions streams mapped down to their inner lists, so the manager
    // never sees the wrapper objects.
    single<SharedTripManager> {
        SharedTripManagerImpl(
            get<Observable<Carriers>>(carriersQualifier).map { it.carriers },
            get<Observable<Regions>>(regionsQualifier).map { it.regions },
            get<ShareDetailsProvider>()
        )
    }

    single<DiscountToggleManager> {
        DiscountToggleManagerImpl()
    }

    single<FlightSearchExecutedProvider> {
        FlightSearchExecutedProviderImpl()
    }

    scope(AirScopes.searchFlights, SearchModuleDefinitions)
    // Each open "search" scope gets its own instances, released when that scope closes.
    scope(named("search")) {
        // Needs androidContext registered when Koin was started.
        scoped<LocationProvider> { LocationProviderImpl(androidContext()) }

        // Without a type argument this is registered as SearchFunnelContextImpl itself, so lookups
        // must ask for that class.
        scoped {
            SearchFunnelContextImpl(
                get<NGSSettingsProvider>(),
                get<FlightUserSelectionProvider>(),
                // Missing one-way flag is logged and passed on as null
                getOrNull<Boolean>(SearchQualifiers.oneWayQualifier)
            )
        }
    }
}
