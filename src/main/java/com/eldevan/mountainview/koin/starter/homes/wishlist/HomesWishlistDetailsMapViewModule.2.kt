package com.eldevan.mountainview.koin.starter.homes.wishlist

import org.koin.dsl.module

/**
 * Every definition here is a factory, so each lookup builds a new instance.
 */
val homesWishlistDetailsMapViewModule = module {
    factory(definition = HomesWishlistDetailsMapViewModelDelegateFactory)
    factory(definition = HomesWishlistDetailsMapViewModelProvider)
    factory(definition = HomesWishlistDetailsMapTrackerFactory)
    factory(definition = HomesWishlistDetailsMapCoordinatorFactory)
}
