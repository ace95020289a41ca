/*
 * Registers the price drop feature's Koin definitions: one app-wide state store, a scope for the
 * info flow, and per-lookup coordinator, navigator and tracker objects. Coordinators are looked up
 * with parameters that are passed to the navigator, and the navigator passes them on to the
 * browser navigator. Parameter 0 must therefore be an AppCompatActivity.
 */
package com.eldevan.mountainview.air.pricedrop

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.browser.BrowserNavigator
import com.eldevan.launch.singlePageLaunch.air.intel.PriceDropBannerFragment
import com.eldevan.launch.singlePageLaunch.air.intel.PriceDropLaunchPageBannerCoordinator
import com.eldevan.mountainview.air.pricedrop.info.PriceDropInfoCoordinator
import com.eldevan.mountainview.air.pricedrop.info.PriceDropInfoFragment
import org.koin.core.qualifier.named
import com.eldevan.priceintel.model.pricedrop.PriceDropContextManager
import com.eldevan.priceintel.model.pricedrop.PriceDropContextManagerImpl
import com.eldevan.priceintel.model.pricedrop.PriceDropContextProviderImpl
import com.eldevan.priceintel.model.pricedrop.PriceDropState
import com.eldevan.priceintel.views.pricedrop.flightlist.PriceDropFlightBannerCoordinator
import com.eldevan.priceintel.views.pricedrop.flightlist.PriceDropFlightsBannerFragment
import com.eldevan.tracking.Tracker
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module

/** The price drop info flow's scope; Scopes holds no qualifier for it. */
val priceDropInfoScope = named("priceDropInfo")

val priceDropModule = module {

    scope(priceDropInfoScope) {
        // Factory, so each lookup builds a new manager, but every manager in one scope instance
        // shares the scoped provider below.
        factory<PriceDropContextManager> {
            PriceDropContextManagerImpl(provider = get())
        }
        scoped<PriceDropContextManagerImpl.PriceDropContextProvider> {
            PriceDropContextProviderImpl()
        }

    }

    // One instance for the whole app; androidContext() fails unless startKoin registered a
    // context.
    single<PriceDropState> { PriceDropStateStore(androidContext()) }
    factory {
        PriceDropLaunchCoordinator(get<PriceDropNavigator> { it })
    } binds arrayOf(
        PriceDropLaunchPageBannerCoordinator::class,
        PriceDropInfoCoordinator::class,
        PriceDropFlightBannerCoordinator::class
    )
    factory<PriceDropNavigator> {
        // Takes the current scope's id and reads parameter 0 as AppCompatActivity; resolution
        // fails if it is missing or of another type.
        PriceDropNavigatorImpl(id, it.get<AppCompatActivity>(0), get<BrowserNavigator> { it })
    }
    factory<PriceDropTrackerImpl> {
        // The first parameter is expected to be the host activity
        val activity = it.get<Activity>(0)
        // The caller's parameters are passed unchanged to the Tracker lookup.
        PriceDropTrackerImpl(get<Tracker> { it })
    }.binds(
        arrayOf(
            PriceDropBannerFragment.Tracker::class,
            PriceDropInfoFragment.Tracker::class,
            PriceDropFlightsBannerFragment.Tracker::class
        )
    )
}
