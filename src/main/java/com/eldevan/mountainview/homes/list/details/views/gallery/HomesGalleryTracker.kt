/*
 * Reports gallery swipe and photo-view events with optional extra details.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery

import com.eldevan.tracking.event.Trackable

interface HomesGalleryTracker {

    fun trackImageSwiped(trackable: Trackable, details: Trackable?)

    fun trackViewedPhoto(trackable: Trackable, details: Trackable?)
}
