/*
 * Declares the gallery's analytics calls for entering the booking flow, swiping the carousel and
 * tapping an image, on top of the inherited watch-tracking calls.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery

import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingTappedSource
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.model.WatchType

interface CoverGalleryTracker : WatchTracker {
    fun trackEnterBookingFlow(bookingEntryType: BookingEntryType, bookingTappedSource: BookingTappedSource)
    fun trackCarouselSwiped()
    fun trackTappedImage(watched: Boolean, watchType: WatchType)
}
