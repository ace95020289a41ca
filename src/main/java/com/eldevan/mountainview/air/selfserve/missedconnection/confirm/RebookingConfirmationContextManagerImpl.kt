/*
 * Holds the rebooking result, the confirmed itinerary and the original itinerary's id in one data
 * class. It serves as both the itinerary manager and the result context manager for the
 * confirmation flow.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.confirm

import com.eldevan.air.missedconnectionrebook.RebookingConfirmationResultContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

data class RebookingConfirmationContextManagerImpl(
        override val rebookingResult: RebookingManager.RebookingBookingResult,
        override val confirmedItinerary: Itinerary,
        override val originalItineraryId: com.eldevan.air.models.Itinerary.Id
) : RebookingConfirmationItineraryManager, RebookingConfirmationResultContextManager
