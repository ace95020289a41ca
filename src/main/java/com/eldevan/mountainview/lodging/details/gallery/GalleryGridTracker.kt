/*
 * Declares the gallery grid's tracking contract, which adds booking-flow entry and image-tap
 * events to the watch tracking it inherits.
 */
package com.eldevan.mountainview.lodging.details.gallery

import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingTappedSource
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.model.WatchType

interface GalleryGridTracker : WatchTracker {
    fun trackEnterBookingFlow(bookingEntryType: BookingEntryType, bookingTappedSource: BookingTappedSource)
    fun trackTappedImage(watched: Boolean, watchType: WatchType)
}
