/*
 * Turns listing-detail user actions into analytics calls on BaseHomesTracker, one method per
 * action. Each method passes a fixed HomesTrackingEvent plus the listing's detailsTrackable
 * context. Methods that also take filtersTrackable forward it even when null, leaving its handling
 * to the tracker. A few methods add a small parameter map between the event and the trackables,
 * such as a review_id, a share source or wishlist details. The class keeps no state of its own.
 */
package com.eldevan.mountainview.homes.list.details

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.list.details.views.HomesListDetailsTracker
import com.eldevan.mountainview.homes.list.details.views.ShareSource
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable
import java.util.LinkedHashMap

/**
 * Every method makes a single call on tracker, so events are reported in the order callers invoke
 * these methods.
 */
class HomesListDetailsTrackerImpl(val tracker: BaseHomesTracker) : HomesListDetailsTracker {
    override fun trackViewedDetails() {
        tracker.trackEvent(HomesTrackingEvent.HOMES_VIEWED_COVER)
    }

    override fun trackViewedContactForm(detailsTrackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_CONTACT_HOST_VIEWED, detailsTrackable)
    }

    override fun trackLoadedDetails(
        detailsTrackable: Trackable,
        filtersTrackable: Trackable?,
    ) {
        // filtersTrackable is nullable and is forwarded as is, here and in the other methods that
        // take two trackables.
        tracker.trackEvent(HomesTrackingEvent.HOMES_LOADED_COVER, detailsTrackable, filtersTrackable)
    }

    override fun trackViewedDetailsSection(
        sectionEvent: HomesTrackingEvent,
        detailsTrackable: Trackable,
        filtersTrackable: Trackable?
    ) {
        // Unlike the other methods, the event comes from the caller, so one method serves every
        // details section.
        tracker.trackEvent(sectionEvent, detailsTrackable, filtersTrackable)
    }

    override fun trackTappedAmenities(
        detailsTrackable: Trackable,
        filtersTrackable: Trackable?
    ) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_AMENITIES, detailsTrackable, filtersTrackable)
    }

    override fun trackTappedPhoto(
        detailsTrackable: Trackable,
        filtersTrackable: Trackable?
    ) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_PHOTO, detailsTrackable, filtersTrackable)
    }
    override fun trackImageSwiped(
        detailsTrackable: Trackable,
        filtersTrackable: Trackable?
    ) {
        val name = "ListingDetails"
        // The carousel_source parameter is fixed to ListingDetails for every swipe reported from
        // this class.
        tracker.trackEvent(HomesTrackingEvent.HOMES_SWIPED_PHOTO_CAROUSEL, mapOf<String, String>("carousel_source" to name), detailsTrackable, filtersTrackable)
    }

    override fun trackTappedAbout(
        detailsTrackable: Trackable,
        filtersTrackable: Trackable?
    ) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_ABOUT, detailsTrackable, filtersTrackable)
    }

    override fun trackHomesTappedReviewsOpen(detailsTrackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_REVIEWS_OPEN, detailsTrackable)
    }

    override fun trackTappedPriceBreakdown(
        detailsTrackable: Trackable,
        filtersTrackable: Trackable?
    ) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_PRICE_BREAKDOWN, detailsTrackable, filtersTrackable)
    }

    /**
     * This method and trackHomesSharedListing take the narrower DefaultTrackable type instead of
     * Trackable.
     */
    override fun trackTappedCheckout(detailsTrackable: DefaultTrackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_CHECKOUT, detailsTrackable)
    }

    override fun trackHomesTappedLocationDynamic(detailsTrackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_LOCATION_DYNAMIC, detailsTrackable)
    }

    override fun trackHomesViewedLocation(detailsTrackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_VIEWED_LOCATION, detailsTrackable)
    }

    override fun trackHomesTappedLocation(detailsTrackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_LOCATION, detailsTrackable)
    }

    override fun trackHomesTappedCopyAddress(detailsTrackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_COPY_ADDRESS, detailsTrackable)
    }


    override fun trackHomesViewedReview(detailsTrackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_VIEWED_REVIEW, detailsTrackable)
    }
    override fun trackHomesTappedReview(reviewId: String, detailsTrackable: Trackable){
        // review_id identifies the tapped review. The read-more, carousel-swipe and modal-view
        // methods below build the same one-entry map.
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_REVIEW, mapOf("review_id" to reviewId), detailsTrackable)
    }

    override fun trackHomesTappedReviewReadMore(reviewId: String, detailsTrackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_REVIEW_READ_MORE, mapOf("review_id" to reviewId), detailsTrackable)
    }

    override fun trackHomesSwipedReviewsCarousel(reviewId: String, detailsTrackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_SWIPED_REVIEW_CAROUSEL, mapOf("review_id" to reviewId), detailsTrackable)
    }

    override fun trackHomesShareTapped(detailsTrackable: Trackable) {
        // The source is always the LOCATION constant's name lowercased, which gives location,
        // whatever part of the page triggered the share.
        tracker.trackEvent(HomesTrackingEvent.HOMES_SHARE_TAPPED, mapOf("source" to ShareSource.LOCATION.name.lowercase()), detailsTrackable)

    }
    override fun removedFromWishlist(wishlistId: String, detailsTrackable: Trackable?){
        // buildMap keeps insertion order, so wishlist_id comes before source, and source is fixed
        // to listing_detail.
        val params = buildMap {
            put("wishlist_id", wishlistId)
            put("source", "listing_detail")
        }
        // detailsTrackable may be null here and is passed on without a check.
        tracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_FAVORITE_REMOVE,
            params,
            detailsTrackable
        )
    }

      override fun trackHomesSharedListing(map: LinkedHashMap<String, Any>, detailsTrackable: DefaultTrackable) {
        // The caller supplies the whole parameter map, which this method forwards without adding
        // any entries.
        tracker.trackEvent(HomesTrackingEvent.HOMES_SHARED_LISTING, map, detailsTrackable)

    }

    override fun trackHomesReviewViewedInModal(reviewId: String, detailsTrackable: Trackable) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_VIEWED_REVIEW_IN_MODAL,  mapOf("review_id" to reviewId),  detailsTrackable)
    }
}
