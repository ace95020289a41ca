/*
 * Turns wishlist settings actions into analytics events sent through BaseHomesTracker, with one
 * HomesTrackingEvent per call. The remove-tap, removed and renamed events attach the wishlist name
 * under the key wishlist_name, and the rename event also adds update_type.
 */
package com.eldevan.mountainview.homes.wishlist.settings

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistUpdateType
import com.eldevan.mountainview.homes.wishlist.settings.views.HomesWishlistSettingsTracker

internal class HomesWishlistSettingsTrackerImpl(
    private val baseTracker: BaseHomesTracker
) : HomesWishlistSettingsTracker {
    /**
     * Kept separate from trackWishlistRemoved so a tap and a completed deletion are reported as
     * different events.
     */
    override fun trackTappedWishlistRemove(wishlistName: String) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_DELETE_WISHLIST,
            mapOf(
                "wishlist_name" to wishlistName
            )
        )
    }

    override fun trackWishlistRemoved(wishlistName: String) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_DELETED_WISHLIST,
            mapOf(
                "wishlist_name" to wishlistName
            )
        )
    }

    /**
     * update_type carries WishlistUpdateType.NAME's trackingValue, which marks this
     * HOMES_UPDATED_WISHLIST event as a name change.
     */
    override fun trackWishlistRenamed(wishlistName: String) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_UPDATED_WISHLIST,
            mapOf(
                "wishlist_name" to wishlistName,
                "update_type" to WishlistUpdateType.NAME.trackingValue
            )
        )
    }

    /**
     * Sends the event with no parameter map, unlike the other three methods.
     */
    override fun trackWishlistSettingsViewed() {
        baseTracker.trackEvent(HomesTrackingEvent.HOMES_VIEWED_WISHLIST_SETTINGS)
    }
}
