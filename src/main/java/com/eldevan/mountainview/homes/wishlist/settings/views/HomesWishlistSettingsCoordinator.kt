package com.eldevan.mountainview.homes.wishlist.settings.views

/**
 * Coordinator to handle actions on the [HomesWishlistSettingsScreen].
 */
interface HomesWishlistSettingsCoordinator {

    /**
     * Executed whenever a wishlist is removed.
     */
    fun onWishlistRemoved()

}
