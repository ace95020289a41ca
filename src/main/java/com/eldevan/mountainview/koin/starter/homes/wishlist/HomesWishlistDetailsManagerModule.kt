/*
 * Declares the Koin definitions for the wishlist homes details feature, all inside the
 * HomesScopes.wishlistHomes scope. The API, details provider and search context manager are
 * scoped, so each scope instance shares one of each. The manager and response mapper are
 * factories. Resolving the manager pulls in the scoped provider, which in turn pulls the mapper,
 * API, wishlist store and transaction executor.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.launch.singlePageLaunch.manager.search.HomesUserSelectionProvider
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.model.api.model.mapper.item.HomesItemMapper
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.homes.search.core.manager.impl.HomesSearchContextManagerImpl
import com.eldevan.mountainview.homes.core.database.transaction.TransactionExecutor
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistCoreProvider
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsManager
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsProvider
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsResponseMapperImpl
import com.eldevan.mountainview.homes.wishlist.details.api.HomesWishlistDetailsApi
import com.eldevan.mountainview.homes.wishlist.details.api.HomesWishlistDetailsManagerImpl
import com.eldevan.mountainview.homes.wishlist.details.api.HomesWishlistDetailsProviderImpl
import org.koin.dsl.bind
import org.koin.dsl.module

val homesWishlistDetailsManagerModule = module {

    // These definitions can only be resolved from an open wishlistHomes scope instance.
    scope(HomesScopes.wishlistHomes) {
        // Definition parameters are passed through to the user selection provider
        scoped {
            HomesSearchContextManagerImpl(get<HomesUserSelectionProvider> { it })
        } bind HomesSearchCoreContextManager::class
        scoped<HomesWishlistDetailsProvider> {
            HomesWishlistDetailsProviderImpl(
                get<HomesWishlistDetailsApi>(),
                get<HomesWishlistDetailsProviderImpl.Mapper>(),
                get<HomesWishlistStore>(),
                get<TransactionExecutor>()
            )
        }
        // Each request builds a new manager, but all managers in one scope reuse the same scoped
        // provider.
        factory<HomesWishlistDetailsManager> {
            HomesWishlistDetailsManagerImpl(
                get<HomesWishlistDetailsProvider>(),
                get<HomesWishlistCoreProvider>()
            )
        }

        // Definition parameters are forwarded to the item mapper, but the provider's own request
        // for this mapper passes none.
        factory<HomesWishlistDetailsProviderImpl.Mapper> {
            HomesWishlistDetailsResponseMapperImpl(
                get<HomesItemMapper> { it }
            )
        }

        // Creates the Retrofit service once per scope instance, from the shared Hopper V2 Retrofit
        // provider.
        scoped<HomesWishlistDetailsApi> {
            (get<HopperV2RetrofitServiceProvider>()).createRetrofit().create(HomesWishlistDetailsApi::class.java)
        }
    }


}
