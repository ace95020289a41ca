/*
 * Maps loaded RebookingConfirmationDetails to a RebookingConfirmationStateChange, combining them
 * with the delegate, booking session and original itinerary id fixed at construction.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationDetails
import com.eldevan.air.models.Itinerary

class RebookingConfirmationDetailsMapper(
        private val delegate: RebookingBookingLoaderViewModelDelegate,
        private val session: LegacyBookingSession,
        private val originalItineraryId: Itinerary.Id
) : (RebookingConfirmationDetails) -> Any {

    /**
     * Builds a fresh state change per details object; the three captured values are shared across
     * calls.
     */
    override fun invoke(details: RebookingConfirmationDetails): Any =
            RebookingConfirmationStateChange(
                    delegate = delegate,
                    session = session,
                    details = details,
                    originalItineraryId = originalItineraryId
            )
}
