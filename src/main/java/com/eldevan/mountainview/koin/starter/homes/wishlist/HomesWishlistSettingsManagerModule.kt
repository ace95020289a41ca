/*
 * Wires the wishlist settings chain into Koin: the manager wraps the provider, which combines the
 * Retrofit-backed settings API with the wishlist store. Koin resolves these lazily, so their order
 * of declaration does not matter.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsManager
import com.eldevan.mountainview.homes.wishlist.settings.HomesWishlistSettingsProvider
import com.eldevan.mountainview.homes.wishlist.settings.api.HomesWishlistSettingsApi
import com.eldevan.mountainview.homes.wishlist.settings.api.HomesWishlistSettingsManagerImpl
import com.eldevan.mountainview.homes.wishlist.settings.api.HomesWishlistSettingsProviderImpl
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.dsl.module

val homesWishlistSettingsManagerModule = module {
    // These definitions resolve only inside a scope opened for this qualifier, and the store and
    // Retrofit provider must be reachable from there.
    scope(HomesScopes.wishlistHomes) {
        // factory builds a new provider on every get, but all of them share the scope's single API
        // instance.
        factory<HomesWishlistSettingsProvider> {
            HomesWishlistSettingsProviderImpl(
                get<HomesWishlistSettingsApi>(),
                get<HomesWishlistStore>()
            )
        }
        factory<HomesWishlistSettingsManager> {
            HomesWishlistSettingsManagerImpl(
                get<HomesWishlistSettingsProvider>()
            )
        }
        // scoped keeps one API per scope instance, so createRetrofit runs once per scope rather
        // than once per provider.
        scoped<HomesWishlistSettingsApi> {
            val retrofit = get<HopperV2RetrofitServiceProvider>()
                .createRetrofit()
            retrofit.create<HomesWishlistSettingsApi>(HomesWishlistSettingsApi::class.java)
        }
    }
}
