package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.wishlist.details.views.HomesWishlistDetailsCoordinator
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsNavigator
import com.eldevan.mountainview.homes.wishlist.details.views.HomesWishlistDetailsTracker
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModel
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate
import org.koin.dsl.module

/**
 * Every definition is scoped to the wishlist scope and reads the activity as parameter
 * 0, so lookups must come from that scope with the activity first. A factory builds a new instance
 * on each lookup.
 */
val homesWishlistDetailsViewModule = module {
    scope(HomesScopes.wishlistHomes) {
        factory<HomesWishlistDetailsNavigator>(definition = HomesWishlistDetailsNavigatorDefinition())
        factory<HomesWishlistDetailsViewModelDelegate>(definition = HomesWishlistDetailsDelegateDefinition())
        factory<HomesWishlistDetailsViewModel>(definition = HomesWishlistDetailsViewModelDefinition())
        factory<HomesWishlistDetailsTracker>(definition = HomesWishlistDetailsTrackerDefinition())
        factory<HomesWishlistDetailsCoordinator>(definition = HomesWishlistDetailsCoordinatorDefinition())
    }
}
