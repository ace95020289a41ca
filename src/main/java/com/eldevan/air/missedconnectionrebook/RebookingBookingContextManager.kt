/*
 * Exposes a session token together with rebooking confirmation details.
 */
package com.eldevan.air.missedconnectionrebook

interface RebookingBookingContextManager {
    val token: String
    val confirmationDetails: RebookingConfirmationDetails
}
