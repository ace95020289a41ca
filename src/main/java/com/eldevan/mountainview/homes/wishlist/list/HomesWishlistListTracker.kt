/*
 * Declares analytics calls for loading and viewing the wishlist list, tapping a wishlist and
 * adding to one.
 */
package com.eldevan.mountainview.homes.wishlist.list

interface HomesWishlistListTracker {

    fun trackLoadedWishlistList()

    fun trackViewedWishlistList()

    fun trackTappedWishlist(wishlistName: String)

    fun addedToWishlist(wishlistName: String)
}
