/*
 * Tracking hooks declared without an implementation; three of the four events take the id of the
 * wishlist involved.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views

interface HomesWishlistSettingsTracker {

     fun trackWishlistSettingsViewed()
     fun trackWishlistRenamed(wishlistId: String)
     fun trackTappedWishlistRemove(wishlistId: String)
     fun trackWishlistRemoved(wishlistId: String)

}
