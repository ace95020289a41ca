/*
 * Turns wishlist map interactions into analytics events. Each method forwards to the base tracker
 * with one event type and a property map holding the wishlist name. Card, marker and remove taps
 * also pass the item's trackable; the settings and update events send only properties.
 */
package com.eldevan.mountainview.homes.wishlist.details.map

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistUpdateType
import com.eldevan.mountainview.homes.wishlist.details.map.views.HomesWishlistDetailsMapTracker
import com.eldevan.tracking.event.Trackable

class HomesWishlistDetailsMapTrackerImpl(private val baseTracker: BaseHomesTracker) :
    HomesWishlistDetailsMapTracker {

    /**
     * The index is sent unchanged as the card's position, next to the name; a null trackable is
     * passed through as given.
     */
    override fun trackTappedCard(index: Int, trackable: Trackable?, wishlistName: String) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_WISHLIST_MAP_CARD,
            mapOf(
                "wishlist_name" to wishlistName,
                "index" to index
            ),
            trackable
        )
    }

    override fun trackTappedMarker(wishlistName: String, trackable: Trackable?) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_WISHLIST_MAP_MARKER,
            mapOf("wishlist_name" to wishlistName),
            trackable
        )
    }

    /**
     * Unlike the card and marker calls, this one requires a trackable. Source is always
     * "wishlist_detail".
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

    override fun trackTappedWishlistSettings(wishlistName: String) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_WISHLIST_SETTINGS,
            mapOf("wishlist_name" to wishlistName)
        )
    }

    /**
     * Sends the enum's tracking value, so GUESTS goes out as "guests" under update_type.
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
}
