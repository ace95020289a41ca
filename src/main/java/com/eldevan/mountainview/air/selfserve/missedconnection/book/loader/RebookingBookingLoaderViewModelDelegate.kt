/*
 * Loads a rebooking confirmation for the missed-connection flow, as an MVI delegate whose only
 * state is a loading flag. Its init stream pairs the itinerary context with a booking session that
 * it opens first. Each pairing marks loading and enqueues a separate confirmation request. That
 * request ends either as a RebookingConfirmationStateChange or as a failure effect.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.rxkotlin.Observables

/**
 * contextManager is not kept as a property because only init reads it, while rebookingFlow and
 * sessionManager stay public because RebookingConfirmationStateChange reads them through the
 * delegate.
 */
class RebookingBookingLoaderViewModelDelegate(
    val rebookingFlow: RebookingCoordinator.RebookingFlow,
    contextManager: RebookingContextManager,
    val sessionManager: BookingSessionManager<LegacyBookingSession>,
    val selectionManager: RebookingSelectionManager,
    val rebookingManager: RebookingManager
) : BaseMviDelegate<RebookingBookingLoaderViewModelDelegate.InnerState, Unit, Effect>() {

    data class InnerState(val loading: Boolean)

    init {
        // Opens a booking session and, once the itinerary context is known, requests the rebooking confirmation.
        enqueue(Observables
            .combineLatest(
                contextManager.itineraryContext,
                sessionManager.openSession(BookingSessionClient.Type.CHFAR).andThen(sessionManager.getSession()).toObservable()
            )
            .map { (context, session) ->
                { _: InnerState ->
                    val selectedFlight = selectionManager.selectedFlight
                    // When the context carries no original id, the current itinerary's id is sent
                    // instead, so a null originalItineraryId falls back to context.itinerary.id.
                    val originalItineraryId = context.originalItineraryId ?: context.itinerary.id

                    // The request is enqueued as its own change. An error, or no confirmation (as
                    // the client answers a failed request), clears loading and emits the failure.
                    rebookingManager.loadRebookingConfirmation(
                        session.token,
                        originalItineraryId,
                        selectedFlight.tripReference,
                        rebookingFlow.sliceDirection
                    )
                        .toSingle()
                        .map<(InnerState) -> Change<InnerState, Effect>> {
                            // Only wraps the loaded details here; closing the session and emitting
                            // the effect happen later, when this change is invoked.
                            RebookingConfirmationStateChange(
                                delegate = this,
                                session = session,
                                details = it,
                                originalItineraryId = originalItineraryId
                            )
                        }
                        .onErrorReturn {
                            { _: InnerState -> withEffects(InnerState(false), Effect.RebookingConfirmationLoadingFailed) }
                        }
                        .let { enqueue(it) }

                    // Returned before the request finishes, so loading turns on at once;
                    // combineLatest emits again for each new itinerary context, and each such
                    // emission fires another request.
                    asChange(InnerState(true))
                }
            }
            // A session that fails to open ends loading with the same failure.
            .onErrorReturn { { _: InnerState -> withEffects(InnerState(false), Effect.RebookingConfirmationLoadingFailed) } })
    }

    /**
     * Starts in loading with no effects, so progress shows before the session has opened.
     */
    override val initialChange: Change<InnerState, Effect> = withEffects(InnerState(true))

    /**
     * No view state is exposed; results reach the view only as effects.
     */
    override fun mapState(innerState: InnerState) = Unit
}
