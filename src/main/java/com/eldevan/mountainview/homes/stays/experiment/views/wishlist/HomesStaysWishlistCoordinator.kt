/*
 * Opens the stays wishlist screen in a container, or starts sign-in.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.wishlist

interface HomesStaysWishlistCoordinator {
    fun displayWishlists(containerId: Int)
    fun openSignIn()
}
