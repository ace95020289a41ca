package com.eldevan.air.missedconnectionrebook

import io.reactivex.Maybe

/**
 * Submits the reviewed rebooking of a booking session.
 */
interface RebookingBookingManager {
    fun submitRebooking(bookingSessionToken: String): Maybe<RebookingManager.RebookingBookingResult>
}
