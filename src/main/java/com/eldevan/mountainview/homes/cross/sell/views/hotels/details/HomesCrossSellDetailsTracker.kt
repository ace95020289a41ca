/*
 * Declares the analytics events of the hotels cross-sell module: load, item views, taps, photo
 * swipes, image failures and wishlist removal.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details

import com.eldevan.tracking.event.Trackable

internal interface HomesCrossSellDetailsTracker {

    /**
     * Only this event accepts a null trackable.
     */
    fun removedFromWishlist(trackable: Trackable?, wishlistId: String)

    fun trackFailedImage(
        trackable: Trackable,
        url: String,
        throwable: Throwable,
    )

    fun trackLoadedCrossSell()

    fun trackSwipedPhotoInCarousel(
        trackable: Trackable,
        imageTrackable: Trackable,
    )

    fun trackTappedCrossSellItem(trackable: Trackable)

    fun trackTappedSeeMore()

    fun trackViewedCrossSellItem(trackable: Trackable)
}
