package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsActivity
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsCoordinatorImpl
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsNavigator
import com.eldevan.mountainview.homes.wishlist.details.views.HomesWishlistDetailsTracker
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModel
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every definition is scoped to HomesWishlistDetailsActivity and reads the activity as parameter
 * 0, so lookups must come from that scope with the activity first. A factory builds a new instance
 * on each lookup.
 */
val homesWishlistDetailsViewModule = module {
    scope(named<HomesWishlistDetailsActivity>()) {
        factory<HomesWishlistDetailsNavigator>(definition = HomesWishlistDetailsNavigatorDefinition())
        factory<HomesWishlistDetailsViewModelDelegate>(definition = HomesWishlistDetailsDelegateDefinition())
        factory<HomesWishlistDetailsViewModel>(definition = HomesWishlistDetailsViewModelDefinition())
        factory<HomesWishlistDetailsTracker>(definition = HomesWishlistDetailsTrackerDefinition())
        factory<HomesWishlistDetailsCoordinatorImpl>(definition = HomesWishlistDetailsCoordinatorDefinition())
    }
}
