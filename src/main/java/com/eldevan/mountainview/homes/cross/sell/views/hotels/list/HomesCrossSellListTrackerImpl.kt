/*
 * Sends cross-sell events from the hotels list and map to the shared homes tracker, with one event
 * constant per method. Every event is tagged with feature_entry_type HotelsList except wishlist
 * removal, which sends the wishlist id with source LodgingList. Trackables are forwarded as given,
 * so the tracker receives whatever item, listing or photo the caller supplies.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list

import coil.network.HttpException

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.tracking.event.Trackable

import okhttp3.ResponseBody.Companion.asResponseBody

class HomesCrossSellListTrackerImpl(private val baseTracker: BaseHomesTracker) : HomesCrossSellListTracker {

    override fun trackLoadedCrossSell(trackable: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_LOADED_CROSS_SELL_IN_HOTELS_LIST,
            mapOf("feature_entry_type" to "HotelsList"),
            trackable,
        )
    }

    /**
     * Only the attributes are sent; no trackable accompanies this event.
     */
    override fun trackTappedSeeMore() {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_CROSS_SELL_IN_HOTELS_LIST_SEE_MORE,
            mapOf("feature_entry_type" to "HotelsList"),
        )
    }

    override fun trackViewedCrossSellItem(seenItem: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_VIEWED_CROSS_SELL_IN_HOTELS_LIST,
            mapOf("feature_entry_type" to "HotelsList"),
            seenItem,
        )
    }

    override fun trackViewedCrossSellItemInMap(seenItem: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_VIEWED_CROSS_SELL_IN_HOTELS_MAP,
            mapOf("feature_entry_type" to "HotelsList"),
            seenItem,
        )
    }

    override fun trackTappedCrossSellItem(hovered: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_CROSS_SELL_IN_HOTELS_LIST,
            mapOf("feature_entry_type" to "HotelsList"),
            hovered,
        )
    }

    override fun trackTappedCrossSellItemInMap(hovered: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_CROSS_SELL_IN_HOTELS_MAP,
            mapOf("feature_entry_type" to "HotelsList"),
            hovered,
        )
    }

    /**
     * Marker taps use their own event, separate from tapping an item card in the map.
     */
    override fun trackTappedCrossSellMarkerInMap(hovered: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_MARKER_CROSS_SELL_IN_HOTELS_MAP,
            mapOf("feature_entry_type" to "HotelsList"),
            hovered,
        )
    }

    /**
     * The listing may be null, and it is passed straight through to the base tracker.
     */
    override fun removedFromWishlist(listing: Trackable?, id: String) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_FAVORITE_REMOVE,
            mapOf("wishlist_id" to id, "source" to "LodgingList"),
            listing,
        )
    }

    /**
     * Both the cross-sell item and the swiped photo are attached to a single event.
     */
    override fun trackSwipedPhotoInCarousel(cross: Trackable, photo: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_CROSS_SELL_IN_HOTELS_LIST_SWIPED_PHOTO_CAROUSEL,
            mapOf("feature_entry_type" to "HotelsList"),
            cross,
            photo,
        )
    }

    override fun trackActiveStaysTabChanged(tab: String, listing: Trackable) {
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_CROSS_SELL_NAV_BAR_FILTER,
            mapOf("feature_entry_type" to "HotelsList", "action" to tab),
            listing,
        )
    }

    override fun trackImageLoadFailed(trackable: Trackable, imageUrl: String, throwable: Throwable) {
        // Only Coil's HttpException carries a response; for any other throwable the response is
        // null, so failure_reason and status_code are sent as null.
        val httpException = throwable as? HttpException
        val response = httpException?.response
        // error_description is null when the throwable has no message. For an HttpException with a
        // 404 response, status_code is 404 and failure_reason is the body text.
        baseTracker.trackEvent(
            HomesTrackingEvent.HOMES_CROSS_SELL_IN_HOTELS_LIST_FAILED_IMAGE,
            mapOf(
                "image_url" to imageUrl,
                "error_description" to throwable.message,
                "failure_reason" to response?.body?.let { responseBody ->
                    // Reads a copy of the buffered body so the original response stays unconsumed
                    responseBody.source().buffer.clone().asResponseBody(responseBody.contentType(), responseBody.contentLength())
                }?.string(),
                "status_code" to response?.code,
                "feature_entry_type" to "HotelsList",
            ),
            trackable,
        )
    }
}
