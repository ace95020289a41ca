/*
 * Sends wishlist list analytics through a shared base tracker, mapping each call to one fixed
 * event. Load and view events carry no properties; tap and add events attach the wishlist name,
 * and the add event also attaches the source given at construction.
 */
package com.eldevan.mountainview.homes.wishlist.list

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_LOADED_WISHLISTS
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_TAPPED_FAVORITE_ADD
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_TAPPED_WISHLIST
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_VIEWED_WISHLISTS

/**
 * The source is fixed for the life of this instance, so every add event from it reports the same
 * source.
 */
class HomesWishlistListTrackerImpl(val baseTracker: BaseHomesTracker,
                                   val addToWishlistSource: String?
) : HomesWishlistListTracker {

    override fun trackLoadedWishlistList() {
        baseTracker.trackEvent(HOMES_LOADED_WISHLISTS)
    }

    override fun trackViewedWishlistList() {
        baseTracker.trackEvent(HOMES_VIEWED_WISHLISTS)
    }

    override fun trackTappedWishlist(wishlistName: String) {
        baseTracker.trackEvent(
            HOMES_TAPPED_WISHLIST, mapOf(
                "wishlist_name" to wishlistName
            )
        )
    }

    /**
     * When the source is null, the map still holds the "source" key, with a null value.
     */
    override fun addedToWishlist(wishlistName: String) {
        baseTracker.trackEvent(
            HOMES_TAPPED_FAVORITE_ADD, mapOf(
                "wishlist_name" to wishlistName,
                "source" to addToWishlistSource
            )
        )
    }
}
