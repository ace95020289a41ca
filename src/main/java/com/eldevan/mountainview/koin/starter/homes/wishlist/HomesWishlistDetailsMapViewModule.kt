/*
 * Registers four factory definitions with Koin, for the wishlist map view model delegate, view
 * model, tracker and coordinator, all inside the wishlist homes scope.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.wishlist.details.map.views.HomesWishlistDetailsMapCoordinator
import com.eldevan.mountainview.homes.wishlist.details.map.views.HomesWishlistDetailsMapTracker
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModel
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModelDelegate
import org.koin.dsl.module

val homesWishlistDetailsMapViewModule = module {

    // These definitions resolve only through a scope declared with this qualifier.
    scope(HomesScopes.wishlistHomes) {

        // With factory, each resolution builds a new instance, even within the same scope.
        factory(definition = HomesWishlistDetailsMapViewModelDelegateFactory)

        factory(definition = HomesWishlistDetailsMapViewModelProvider)

        factory(definition = HomesWishlistDetailsMapTrackerFactory)

        factory(definition = HomesWishlistDetailsMapCoordinatorFactory)
    }
}
