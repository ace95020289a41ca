package com.eldevan.air.missedconnectionrebook.book.review

import com.eldevan.tracking.event.Trackable

/**
 * Booking data a completed rebooking carries; the review screen reads only its tracking.
 */
data class InternalBookingData(val trackable: Trackable?)
