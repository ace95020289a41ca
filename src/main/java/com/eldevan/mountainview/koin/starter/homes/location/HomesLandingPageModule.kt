/*
 * Provides the landing page API and gives each searchHomes scope its own landing page manager.
 */
package com.eldevan.mountainview.koin.starter.homes.location

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.location.landing.page.api.HomesLandingPageApi
import org.koin.dsl.module

val landingPageModule = module {
    // As a factory, every lookup runs this lambda again, calling createRetrofit and creating a new
    // API instance from it.
    factory { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(HomesLandingPageApi::class.java) }
    scope( HomesScopes.searchHomes ){
        // Scoped: the manager is created once per searchHomes scope instance and reused inside
        // that scope.
        scoped(definition = HomesLandingPageManagerFactory())
    }
}
