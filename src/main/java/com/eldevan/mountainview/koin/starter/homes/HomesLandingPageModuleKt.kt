/*
 * Registers Koin bindings that build the homes landing-page API from the shared Retrofit provider
 * and give each search-homes scope its own manager.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.location.landing.page.HomesLandingPageManager
import com.eldevan.mountainview.homes.location.landing.page.api.HomesLandingPageApi
import com.eldevan.mountainview.homes.location.landing.page.api.HomesLandingPageManagerImpl
import org.koin.dsl.module

val landingPageModule = module {
    // A factory asks the provider for a new service on every lookup.
    factory {
        get<HopperV2RetrofitServiceProvider>().getService<HomesLandingPageApi>()
    }

    scope(HomesScopes.searchHomes) {
        // Each scope instance holds one manager, reused until that scope closes.
        scoped<HomesLandingPageManager> {
            HomesLandingPageManagerImpl(get())
        }
    }
}
