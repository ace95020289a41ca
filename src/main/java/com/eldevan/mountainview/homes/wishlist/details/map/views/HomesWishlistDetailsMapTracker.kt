/*
 * Declares the analytics events of the wishlist map screen: removal and update of a wishlist, taps
 * on markers and cards, and taps on settings, each keyed by a wishlist or home id.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views

import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistUpdateType
import com.eldevan.tracking.event.Trackable

interface HomesWishlistDetailsMapTracker {
    fun trackTappedRemoveFromWishlist(wishlistId: String, trackable: Trackable)
    fun trackUpdatedWishlist(wishlistId: String, updateType: WishlistUpdateType)
    /**
     * The trackable is nullable here and in the card event, but it is required for a removal.
     */
    fun trackTappedMarker(homeId: String, trackable: Trackable?)
    fun trackTappedCard(position: Int, trackable: Trackable?, homeId: String)
    fun trackTappedWishlistSettings(wishlistId: String)
}
