/*
 * Sends wishlist detail analytics through BaseHomesTracker, one HomesTrackingEvent per action or
 * load. Every event carries the wishlist name under "wishlist_name". Item taps and removals also
 * forward the listing's Trackable, while removals and updates add an extra key. No state is kept,
 * so the methods can be called in any order.
 */
package com.eldevan.mountainview.homes.wishlist.details

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistUpdateType
import com.eldevan.mountainview.homes.wishlist.details.views.HomesWishlistDetailsTracker
import com.eldevan.tracking.event.Trackable

class HomesWishlistDetailsTrackerImpl(val baseTracker: BaseHomesTracker) : HomesWishlistDetailsTracker {
    override fun trackViewedWishlist(wishlistName: String) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_VIEWED_WISHLIST,
            wishlistNameParam(wishlistName)
        )
    }

    override fun trackLoadedWishlist(wishlistName: String) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_LOADED_WISHLIST,
            wishlistNameParam(wishlistName)
        )
    }

    override fun trackTappedWishlistSettings(wishlistName: String) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_WISHLIST_SETTINGS,
            wishlistNameParam(wishlistName)
        )
    }

    override fun trackTappedOpenMap(wishlistName: String) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_WISHLIST_MAP_VIEW_BUTTON,
            wishlistNameParam(wishlistName)
        )
    }

    override fun trackTappedWishlistItem(wishlistName: String, trackable: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_FAVORITE_ITEM,
            wishlistNameParam(wishlistName),
            trackable
        )
    }

    /**
     * Builds its own map instead of using wishlistNameParam because it adds a fixed "source" of
     * "wishlist_detail" beside the name.
     */
    override fun trackTappedRemoveFromWishlist(wishlistName: String, trackable: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_FAVORITE_REMOVE,
            mapOf(
                "wishlist_name" to wishlistName,
                "source" to "wishlist_detail"
            ),
            trackable
        )
    }

    /**
     * The "update_type" value is the type's trackingValue, not its name, so the string that is
     * sent depends on how WishlistUpdateType defines it.
     */
    override fun trackUpdatedWishlist(wishlistName: String, updateType: WishlistUpdateType) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_UPDATED_WISHLIST,
            mapOf(
                "wishlist_name" to wishlistName,
                "update_type" to updateType.trackingValue
            )
        )
    }

    /**
     * Single-key map shared by the five events that carry only the name. Renaming the key here
     * leaves the two hand-built maps above unchanged.
     */
    private fun wishlistNameParam(wishlistName: String) = mapOf("wishlist_name" to wishlistName)
}
