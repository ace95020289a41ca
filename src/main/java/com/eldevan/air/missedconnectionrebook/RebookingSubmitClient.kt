package com.eldevan.air.missedconnectionrebook

import io.reactivex.Maybe

/**
 * Books the rebooking reviewed in a booking session.
 */
interface RebookingSubmitClient {
    /**
     * Emits the booked rebooking of the session [bookingSessionToken], or errors when it is not
     * booked.
     */
    fun submitRebooking(bookingSessionToken: String): Maybe<RebookingManager.RebookingBookingResult>
}
