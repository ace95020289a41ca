package com.eldevan.mountainview.homes.cross.sell.views.hotels.list

import com.eldevan.tracking.event.Trackable

/**
 * Analytics for the homes cross sell in the hotels list and map. Each call forwards the given
 * Trackable so its properties go with the event.
 */
interface HomesCrossSellListTracker {
    /**
     * Triggered when the Cross Sell data has been loaded successfully.
     */
    fun trackLoadedCrossSell(trackable: Trackable)

    /**
     * Triggered when tapping on the "See More" button.
     */
    fun trackTappedSeeMore()

    /**
     * Triggered when a cross sell item is displayed to the user.
     */
    fun trackViewedCrossSellItem(seenItem: Trackable)

    /**
     * Triggered when a map marker is displayed to the user.
     */
    fun trackViewedCrossSellItemInMap(seenItem: Trackable)

    /**
     * Triggered when a cross sell item is tapped.
     */
    fun trackTappedCrossSellItem(hovered: Trackable)

    /**
     * Triggered when a cross sell item is tapped in the Map.
     */
    fun trackTappedCrossSellItemInMap(hovered: Trackable)

    /**
     * Triggered when a cross sell marker in the Map is tapped.
     */
    fun trackTappedCrossSellMarkerInMap(hovered: Trackable)

    /**
     * Triggered when removing from the wishlist.
     */
    fun removedFromWishlist(listing: Trackable?, id: String)

    /**
     * Triggered when swiping to another photo in the carousel.
     */
    fun trackSwipedPhotoInCarousel(cross: Trackable, photo: Trackable)

    /**
     * Triggered when changing the filters in the Hotels Results Page.
     */
    fun trackActiveStaysTabChanged(tab: String, listing: Trackable)

    /**
     * Triggered when a cross sell image fails to load. It reports the failing URL and the error
     * that was raised.
     */
    fun trackImageLoadFailed(trackable: Trackable, imageUrl: String, throwable: Throwable)
}
