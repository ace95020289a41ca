/*
 * Drives the rebooking review screen. The initial change keeps the session token and step and
 * reports the screen as presented. mapState rebuilds the whole screen from the booking context
 * every time and takes only the overlay from the inner state. The tap handlers are dispatched
 * lambdas placed into the state, and the rebook handler's retry and cancel lead back into this
 * delegate.
 */
package com.eldevan.air.missedconnectionrebook.book.review

import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.RebookingBookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingBookingContextManagerImpl
import com.eldevan.air.missedconnectionrebook.RebookingBookingManager
import com.eldevan.air.missedconnectionrebook.RebookingStep
import com.eldevan.air.missedconnectionrebook.UserDisplay
import com.eldevan.air.models.PassengerType
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

/**
 * Maps the rebooking step and the confirmation details of the booking context to the review screen.
 */
internal class RebookingFlightReviewViewModelDelegate(
    step: RebookingStep,
    private val contextManager: RebookingBookingContextManager,
    private val rebookingManager: RebookingBookingManager
) : BaseMviDelegate<RebookingFlightReviewViewModelDelegate.InnerState, State, Effect>() {

    override val initialChange: Change<InnerState, Effect>

    /**
     * Reads the token once, at construction, and the presented effect goes out with the initial
     * change.
     */
    init {
        val sessionToken = contextManager.token
        initialChange = asChange(
            InnerState(
                sessionToken = sessionToken,
                step = step
            )
        ).withEffects(Effect.FlightReviewDetailsPresented(contextManager.confirmationDetails.trackingProperties))
    }

    private val onFlightDetails: () -> Unit = dispatch { withEffects(Effect.FlightDetailTapped()) }

    private val onRestrictions: () -> Unit = dispatch { withEffects(Effect.FeesAndPoliciesTapped()) }

    /**
     * Submits the rebooking under the submitting overlay: a booked rebooking completes the flow,
     * a failed one shows the error, whose retry submits again.
     */
    private val onRebook: () -> Unit = dispatch { state ->
        rebookingManager.submitRebooking(state.sessionToken ?: contextManager.token)
            .map<(InnerState) -> Change<InnerState, Effect>> { result ->
                { it.copy(overlay = null).withEffects(Effect.RebookingComplete(InternalBookingData(result.trackable, result), originalItineraryId)) }
            }
            .toSingle { it.copy(overlay = State.Overlay.Error(null, onRetry, onCancel)).asChange() }
            .onErrorReturn { error -> { it.copy(overlay = State.Overlay.Error(error.message, onRetry, onCancel)).asChange() } }
            .enqueue()
        // This change is returned at once, so the submitting overlay covers the screen while the
        // request runs. The enqueued reducer arrives later, applies to the state current at that
        // time and replaces the overlay. A stored token is used before the context token. An empty
        // result shows the error with no message, and a failure shows its message. Success also
        // passes the original itinerary id, which is null unless the context manager is a
        // RebookingBookingContextManagerImpl.
        state.copy(overlay = State.Overlay.SubmittingRebooking).asChange()
    }

    /**
     * This handler is not dispatched itself; it calls onRebook, which dispatches the new
     * submission.
     */
    private val onRetry: () -> Unit = { onRebook() }

    private val onCancel: () -> Unit = dispatch { copy(overlay = null).withEffects(Effect.Cancel()) }

    /** The id of the itinerary being rebooked, which the booking context keeps. */
    private val originalItineraryId: String?
        get() = (contextManager as? RebookingBookingContextManagerImpl)?.itineraryId?.value

    override fun mapState(innerState: InnerState): State {
        val details = contextManager.confirmationDetails
        // Requires the missed connection display, since any other kind makes this cast throw.
        val display = details.userDisplay as UserDisplay.MissedConnection
        return State.Loaded(
            appBarTitle = display.thirdStep.title,
            header = display.thirdStep.subTitle?.let { TextState.Value(it) } ?: TextState.Gone,
            banner = display.returnFlightBanner?.let { banner ->
                State.ReturnFlightBanner(banner.header, banner.body, banner.cta) {
                    // Without return flight info, the tap does nothing.
                    display.returnFlightInfo?.let { enqueue { state -> state.withEffects(Effect.ReturnFlightMoreInfoTapped(it)) } }
                }
            },
            tripSummary = details.itinerary.rebookedSlice.slice,
            passengers = details.itinerary.passengers.map {
                State.RebookedPassenger(it.name, it.dateOfBirth, it.gender, it.type, DrawableResource.Id(
                    when (it.type) {
                        // Adults and children each get their own icon, and every other type gets
                        // the infant one.
                        PassengerType.Adult -> R.drawable.ic_select_passenger_adult
                        PassengerType.Child -> R.drawable.ic_select_passenger_child
                        else -> R.drawable.ic_select_passenger_infant
                    }
                ))
            },
            onFlightDetails = onFlightDetails,
            onRestrictions = onRestrictions,
            cta = State.CallToAction(display.button.text.orEmpty(), onRebook),
            overlay = innerState.overlay
        )
    }

    /**
     * The screen is drawn from the booking context; the inner state keeps the token, the step and
     * what covers the screen.
     */
    data class InnerState(
        val sessionToken: String? = null,
        val step: RebookingStep? = null,
        val overlay: State.Overlay? = null
    )
}
