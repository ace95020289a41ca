/*
 * Registers the Koin definitions for home search: the provider, its API and its manager live
 * inside the search-homes scope, while the response mapper sits at the module root. The provider
 * is scoped, so each scope instance reuses one object, while the API and the manager are rebuilt
 * on every lookup.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.mapper.banners.HomesBannersMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.item.HomesItemMapper
import com.eldevan.mountainview.homes.search.list.HomesSearchManager
import com.eldevan.mountainview.homes.search.list.HomesSearchManagerImpl
import com.eldevan.mountainview.homes.search.list.HomesSearchProvider
import com.eldevan.mountainview.homes.search.list.api.HomesSearchApi
import com.eldevan.mountainview.homes.search.list.api.HomesSearchProviderImpl
import com.eldevan.mountainview.homes.search.list.api.HomesSearchResponseMapper
import org.koin.dsl.module

/**
 * With override false, a second definition of the same type fails at load time instead of
 * replacing this one.
 */
val homesManagersModules = module(override = false, createdAtStart = false) {
    scope(HomesScopes.searchHomes) {
        scoped<HomesSearchProvider> {
            HomesSearchProviderImpl(get(), get(), get(), get(), get(), get())
        }
        factory<HomesSearchApi> {
            // Each lookup asks the Retrofit service provider for a new API proxy.
            get<HopperV2RetrofitServiceProvider>().getService<HomesSearchApi>()
        }
        factory<HomesSearchManager> {
            HomesSearchManagerImpl(get(), get())
        }
    }
    factory<HomesSearchProviderImpl.Mapper> {
        HomesSearchResponseMapper(
            get<HomesItemMapper>(),
            get<HomesBannersMapper>()
        )
    }
}
