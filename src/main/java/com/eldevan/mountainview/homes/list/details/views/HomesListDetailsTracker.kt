/*
 * Declares the tracking calls for the home details screen; the share receiver controller obtains
 * an implementation by injection. Most calls take a Trackable that supplies event properties.
 * Several also accept an optional additional Trackable, and a few take a review or wishlist id.
 */
package com.eldevan.mountainview.homes.list.details.views

import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable

interface HomesListDetailsTracker {
    fun removedFromWishlist(id: String, trackable: Trackable?)

    fun trackHomesReviewViewedInModal(id: String, trackable: Trackable)

    fun trackHomesShareTapped(trackable: Trackable)

    /**
     * Takes an insertion-ordered map, so the share controller's source and share_target entries
     * keep their order. It requires a DefaultTrackable rather than any Trackable.
     */
    fun trackHomesSharedListing(properties: LinkedHashMap<String, Any>, trackable: DefaultTrackable)

    fun trackHomesSwipedReviewsCarousel(id: String, trackable: Trackable)

    fun trackHomesTappedCopyAddress(trackable: Trackable)

    fun trackHomesTappedLocation(trackable: Trackable)

    fun trackHomesTappedLocationDynamic(trackable: Trackable)

    fun trackHomesTappedReview(id: String, trackable: Trackable)

    fun trackHomesTappedReviewReadMore(id: String, trackable: Trackable)

    fun trackHomesTappedReviewsOpen(trackable: Trackable)

    fun trackHomesViewedLocation(trackable: Trackable)

    fun trackHomesViewedReview(trackable: Trackable)

    fun trackImageSwiped(trackable: Trackable, additional: Trackable?)

    fun trackLoadedDetails(trackable: Trackable, additional: Trackable?)

    fun trackTappedAbout(trackable: Trackable, additional: Trackable?)

    fun trackTappedAmenities(trackable: Trackable, additional: Trackable?)

    fun trackTappedCheckout(trackable: DefaultTrackable)

    fun trackTappedPhoto(trackable: Trackable, additional: Trackable?)

    fun trackTappedPriceBreakdown(trackable: Trackable, additional: Trackable?)

    fun trackViewedContactForm(trackable: Trackable)

    fun trackViewedDetails()

    /**
     * The caller passes the section event itself, so one method serves every section.
     */
    fun trackViewedDetailsSection(event: HomesTrackingEvent, trackable: Trackable, additional: Trackable?)
}
