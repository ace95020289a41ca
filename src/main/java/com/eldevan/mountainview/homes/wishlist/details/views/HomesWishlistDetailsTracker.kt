/*
 * Declares the analytics events the wishlist details screen reports, each keyed by the wishlist
 * id. Update events also carry a WishlistUpdateType, and item events carry a Trackable for the
 * item involved.
 */
package com.eldevan.mountainview.homes.wishlist.details.views

import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistUpdateType
import com.eldevan.tracking.event.Trackable

interface HomesWishlistDetailsTracker {

    fun trackViewedWishlist(wishlistId: String)
    fun trackLoadedWishlist(wishlistId: String)

    fun trackUpdatedWishlist(wishlistId: String, updateType: WishlistUpdateType)

    fun trackTappedWishlistSettings(wishlistId: String)
    fun trackTappedOpenMap(wishlistId: String)

    fun trackTappedRemoveFromWishlist(wishlistId: String, item: Trackable)
    fun trackTappedWishlistItem(wishlistId: String, item: Trackable)
}
