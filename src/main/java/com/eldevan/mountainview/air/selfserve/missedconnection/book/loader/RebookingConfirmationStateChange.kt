/*
 * Turns a loaded rebooking confirmation into the loader's final change. When invoked, it closes
 * the booking session through the delegate's manager and clears loading. It then emits a
 * SessionStarted effect carrying the session, the confirmation details, the original itinerary id
 * and the delegate's flow.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationDetails
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.mvi.base.Change

class RebookingConfirmationStateChange(
    private val delegate: RebookingBookingLoaderViewModelDelegate,
    private val session: LegacyBookingSession,
    private val details: RebookingConfirmationDetails,
    private val originalItineraryId: Itinerary.Id
) : (RebookingBookingLoaderViewModelDelegate.InnerState) -> Change<RebookingBookingLoaderViewModelDelegate.InnerState, Effect> {

    /**
     * The incoming state is ignored and loading is always set to false.
     */
    override fun invoke(state: RebookingBookingLoaderViewModelDelegate.InnerState): Change<RebookingBookingLoaderViewModelDelegate.InnerState, Effect> {
        // Closed before the effect is built, even though the effect still hands this session on.
        delegate.sessionManager.closeSession()

        return delegate.withEffects(
            state = RebookingBookingLoaderViewModelDelegate.InnerState(false),
            effects = *arrayOf(
                Effect.SessionStarted(
                    session = session,
                    confirm = details,
                    itineraryId = originalItineraryId,
                    rebookingFlow = delegate.rebookingFlow
                )
            )
        )
    }
}
