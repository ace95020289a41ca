/*
 * Maps gallery tracking calls onto the shared homes tracker. Each call sends its own event, with
 * the details trackable first and the optional item trackable second.
 */
package com.eldevan.mountainview.homes.list.details.gallery

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.list.details.views.gallery.HomesGalleryTracker
import com.eldevan.tracking.event.Trackable

class HomesGalleryTrackerImpl(val tracker: BaseHomesTracker) : HomesGalleryTracker {
    override fun trackViewedPhoto(
        detailsTrackable: Trackable,
        trackable: Trackable?,
    ) {
        tracker.trackEvent(
            event = HomesTrackingEvent.HOMES_VIEWED_PHOTO,
            trackables = *arrayOf(detailsTrackable, trackable),
        )
    }

    override fun trackImageSwiped(
        detailsTrackable: Trackable,
        trackable: Trackable?,
    ) {
        // Swipes also carry carousel_source set to PhotoGallery, with the two trackables passed
        // positionally after the named properties argument.
        tracker.trackEvent(
            event = HomesTrackingEvent.HOMES_SWIPED_PHOTO_CAROUSEL,
            properties = mapOf("carousel_source" to "PhotoGallery"),
            detailsTrackable, trackable,
        )
    }
}
