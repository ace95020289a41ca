/*
 * Registers the wishlist list's data layer in the root Koin scope. Interfaces map to their
 * implementations as factories, while the Retrofit API is kept as one shared instance.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistManager
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistProvider
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistResponseMapperImpl
import com.eldevan.mountainview.homes.wishlist.list.api.HomesWishlistListApi
import com.eldevan.mountainview.homes.wishlist.list.api.HomesWishlistManagerImpl
import com.eldevan.mountainview.homes.wishlist.list.api.HomesWishlistProviderImpl
import org.koin.dsl.module

val homesWishlistListManagerModule = module {
    factory<HomesWishlistProvider> { HomesWishlistProviderImpl(get(), get(), get()) }
    factory<HomesWishlistManager> { HomesWishlistManagerImpl(get(), get()) }
    // Bound under the nested Mapper type, so any get() asking for that type receives a new
    // response mapper.
    factory<HomesWishlistProviderImpl.Mapper> { HomesWishlistResponseMapperImpl() }
    // As a single, this is built lazily on first request and then reused, so the Retrofit setup
    // and create call run only once.
    single<HomesWishlistListApi> {
        get<HopperV2RetrofitServiceProvider>().createRetrofit().create(HomesWishlistListApi::class.java)
    }
}
