/*
 * Wires the wishlist details screen's collaborators into Koin, all inside the wishlistHomes scope.
 * Each is a factory, so every request builds a fresh instance. Each get() is resolved by type at
 * that moment. These objects can only be obtained through a scope opened for that qualifier.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsNavigator
import com.eldevan.mountainview.homes.wishlist.details.views.HomesWishlistDetailsCoordinator
import com.eldevan.mountainview.homes.wishlist.details.views.HomesWishlistDetailsTracker
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModel
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate
import org.koin.dsl.module

val homesWishlistDetailsViewModule = module {
    // Definitions here are only found through a scope instance created for this qualifier. Asking
    // the root scope for them fails.
    scope(HomesScopes.wishlistHomes) {
        factory<HomesWishlistDetailsNavigator> { HomesWishlistDetailsNavigator(get(), get()) }
        factory<HomesWishlistDetailsViewModelDelegate> { HomesWishlistDetailsViewModelDelegate(get()) }
        // The seven get() calls fill the constructor by type, in parameter order. Each type needs
        // a definition visible from this scope, or resolution throws when the view model is
        // requested.
        factory<HomesWishlistDetailsViewModel> { HomesWishlistDetailsViewModel(get(), get(), get(), get(), get(), get(), get()) }
        factory<HomesWishlistDetailsTracker> { HomesWishlistDetailsTracker(get(), get()) }
        factory<HomesWishlistDetailsCoordinator> { HomesWishlistDetailsCoordinator(get(), get(), get(), get(), get()) }
    }
}
