/*
 * Reports each cross-sell interaction as an analytics event through the shared base tracker,
 * attaching the given trackables. Every event except wishlist removal carries the feature entry
 * type constant. Wishlist removal instead names its wishlist and a HotelDetails source. The
 * failed-image event also extracts the HTTP status and the response body text when the error is an
 * image-loader HTTP exception.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.details

import coil.network.HttpException
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_CROSS_SELL_IN_HOTELS_COVER_FAILED_IMAGE
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_CROSS_SELL_IN_HOTELS_COVER_SWIPED_PHOTO_CAROUSEL
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_LOADED_CROSS_SELL_IN_HOTELS_COVER
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_TAPPED_CROSS_SELL_IN_HOTELS_COVER
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_TAPPED_CROSS_SELL_IN_HOTELS_COVER_SEE_MORE
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_TAPPED_FAVORITE_REMOVE
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_VIEWED_CROSS_SELL_IN_HOTELS_COVER
import com.eldevan.tracking.event.Trackable
import okhttp3.ResponseBody.Companion.asResponseBody

/**
 * Shared value for the feature_entry_type property; it matches the entry type openDetails sends
 * with listing details.
 */
private const val feature_entry_type = "HotelCover"

internal class HomesCrossSellDetailsTrackerImpl(
    private val baseHomesTracker: BaseHomesTracker,
) : HomesCrossSellDetailsTracker {

    /**
     * The trackable may be null and is passed inside the array as is.
     */
    override fun removedFromWishlist(trackable: Trackable?, wishlistId: String) {
        baseHomesTracker.trackEvent(
            event = HOMES_TAPPED_FAVORITE_REMOVE,
            properties = mapOf(
                "wishlist_id" to wishlistId,
                "source" to "HotelDetails"
            ),
            trackables = arrayOf(trackable)
        )
    }

    override fun trackFailedImage(
        trackable: Trackable,
        url: String,
        throwable: Throwable
    ) {
        // Any throwable other than coil's HttpException leaves the response null, so
        // failure_reason and status_code are sent as null while the message is still recorded.
        val httpException = throwable as? HttpException
        val httpResponse = httpException?.response

        baseHomesTracker.trackEvent(
            event = HOMES_CROSS_SELL_IN_HOTELS_COVER_FAILED_IMAGE,
            properties = mapOf(
                "image_url" to url,
                "error_description" to throwable.message,
                "failure_reason" to httpResponse
                    ?.body
                    ?.run {
                        // Read a copy of the buffered body so the original stays unconsumed
                        val bytes = source().buffer().clone()
                        // Wrapping the copy with the body's own content type and length lets
                        // string() decode it with that type's charset; only the bytes the buffer
                        // already held are read.
                        bytes.asResponseBody(
                            contentType(),
                            contentLength(),
                        ).string()
                    },
                "status_code" to httpResponse?.code,
                "feature_entry_type" to feature_entry_type,
            ),
            trackables = arrayOf(trackable)
        )
    }

    /**
     * Load and see-more events carry no trackables, only the entry type.
     */
    override fun trackLoadedCrossSell() {
        baseHomesTracker.trackEvent(
            event = HOMES_LOADED_CROSS_SELL_IN_HOTELS_COVER,
            properties = mapOf("feature_entry_type" to feature_entry_type)
        )
    }

    override fun trackSwipedPhotoInCarousel(
        trackable: Trackable,
        imageTrackable: Trackable,
    ) {
        // Sends both the item's and the image's trackables, in that order.
        baseHomesTracker.trackEvent(
            event = HOMES_CROSS_SELL_IN_HOTELS_COVER_SWIPED_PHOTO_CAROUSEL,
            properties = mapOf("feature_entry_type" to feature_entry_type),
            trackables = arrayOf(trackable, imageTrackable)
        )
    }

    override fun trackTappedCrossSellItem(trackable: Trackable) {
        baseHomesTracker.trackEvent(
            event = HOMES_TAPPED_CROSS_SELL_IN_HOTELS_COVER,
            properties = mapOf("feature_entry_type" to feature_entry_type),
            trackables = arrayOf(trackable)
        )
    }

    override fun trackTappedSeeMore() {
        baseHomesTracker.trackEvent(
            event = HOMES_TAPPED_CROSS_SELL_IN_HOTELS_COVER_SEE_MORE,
            properties = mapOf("feature_entry_type" to feature_entry_type),
        )
    }

    override fun trackViewedCrossSellItem(trackable: Trackable) {
        baseHomesTracker.trackEvent(
            event = HOMES_VIEWED_CROSS_SELL_IN_HOTELS_COVER,
            properties = mapOf("feature_entry_type" to feature_entry_type),
            trackables = arrayOf(trackable)
        )
    }
}
