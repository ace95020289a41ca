/*
 * Registers the homes wishlist core objects with Koin. The network API and the two stores are
 * created once and shared, while the provider and the updates mapper are built anew on each
 * request.
 */
@file:JvmName("HomesWishlistCoreModuleKt")

package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistCoreProvider
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistModificationStore
import com.eldevan.mountainview.homes.wishlist.core.api.HomesWishlistCoreApi
import com.eldevan.mountainview.homes.wishlist.core.api.HomesWishlistCoreProviderImpl
import com.eldevan.mountainview.homes.wishlist.core.api.HomesWishlistModificationStoreImpl
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapperImpl
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.homes.wishlist.core.api.HomesWishlistStoreImpl
import com.eldevan.mountainview.homes.wishlist.core.api.mapper.HomesWishlistDbMapperImpl
import org.koin.dsl.module

val homesWishlistsCoreModule = module {
    factory<HomesWishlistCoreProvider> {
        // Each of its three arguments is resolved by type from the Koin graph every time a
        // provider is created.
        HomesWishlistCoreProviderImpl(
            get(),
            get(),
            get()
        )
    }
    // Builds Retrofit from the injected service provider and creates the API from it once; later
    // lookups reuse that same API object.
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(HomesWishlistCoreApi::class.java)  }
    // Declared as a single, so every consumer gets the same modification store and whatever it
    // holds.
    single<HomesWishlistModificationStore> { HomesWishlistModificationStoreImpl() }
    // The wishlists kept on the device, in the homes database.
    single<HomesWishlistStore> { HomesWishlistStoreImpl(get(), HomesWishlistDbMapperImpl()) }
    factory<WishlistUpdatesMapper> { WishlistUpdatesMapperImpl() }
}
