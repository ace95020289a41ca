/*
 * One-off outcomes the booking loader view model emits: either a started legacy booking session
 * with its confirmation details, itinerary id and rebooking flow, or a failure to load the
 * confirmation.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationDetails
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator

sealed class Effect {
    data class SessionStarted(
            val session: LegacyBookingSession,
            val confirm: RebookingConfirmationDetails,
            val itineraryId: Itinerary.Id,
            val rebookingFlow: RebookingCoordinator.RebookingFlow,
    ) : Effect()

    object RebookingConfirmationLoadingFailed : Effect()
}
