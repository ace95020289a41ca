/*
 * The client's Maybe is returned unchanged, so its value, empty completion or error reaches the
 * caller as is.
 */
package com.eldevan.air.missedconnectionrebook

import io.reactivex.Maybe

/**
 * Submits through the submit client.
 */
internal class RebookingBookingManagerImpl(
    private val client: RebookingSubmitClient
) : RebookingBookingManager {

    override fun submitRebooking(bookingSessionToken: String): Maybe<RebookingManager.RebookingBookingResult> =
        client.submitRebooking(bookingSessionToken)
}
