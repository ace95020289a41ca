package com.eldevan.air.missedconnectionrebook.book.review

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.tracking.event.Trackable

/**
 * Booking data a completed rebooking carries: its tracking and the booked rebooking, which the
 * confirmation shows.
 */
data class InternalBookingData(val trackable: Trackable?, val result: RebookingManager.RebookingBookingResult)
