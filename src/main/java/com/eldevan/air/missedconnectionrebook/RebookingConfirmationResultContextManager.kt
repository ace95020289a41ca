/*
 * Exposes a rebooking booking result together with the original itinerary's id.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.Itinerary

interface RebookingConfirmationResultContextManager {
    val rebookingResult: RebookingManager.RebookingBookingResult
    val originalItineraryId: Itinerary.Id
}
