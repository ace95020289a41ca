package com.eldevan.air.missedconnectionrebook.book.review

import com.eldevan.air.missedconnectionrebook.RebookingBookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingBookingManager
import com.eldevan.air.missedconnectionrebook.RebookingStep
import com.eldevan.air.missedconnectionrebook.toTextState
import com.eldevan.air.models.SliceDirection
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

/**
 * Maps the rebooking step and its loaded parts to screen state for the review flow.
 */
internal class RebookingFlightReviewViewModelDelegate(
    step: RebookingStep,
    private val contextManager: RebookingBookingContextManager,
    private val rebookingManager: RebookingBookingManager
) : BaseMviDelegate<RebookingFlightReviewViewModelDelegate.InnerState, State, Effect>() {

    override val initialChange: Change<InnerState, Effect>

    init {
        // The token is read once at construction and stored in the initial state.
        val sessionToken = contextManager.token
        initialChange = asChange(
            InnerState(
                sessionToken = sessionToken,
                step = step
            )
        )
    }

    override fun mapState(innerState: InnerState): State {
        // Only the Review step renders content; any other step, including null, shows Loading.
        return when (innerState.step) {

            RebookingStep.Review -> State.Review(
                header = innerState.header,
                banner = innerState.banner,
                button = innerState.button,
                sliceDirection = SliceDirection.Outbound.toTextState(),
                rebookingSlice = innerState.rebookingSlice,
                passengers = innerState.passengers.orEmpty(),
                returnFlightInfoScreen = innerState.returnFlightInfoScreen
            )
            else -> State.Loading
        }
    }

    /**
     * Every field defaults to null, so the initial change needs only token and step.
     * rebookingBookingState is kept here but not read by mapState.
     */
    data class InnerState(
        val sessionToken: String? = null,
        val step: RebookingStep? = null,
        val header: State.Header? = null,
        val banner: Pair<State.Banner, (() -> Unit)?>? = null,
        val button: Pair<State.Button, (() -> Unit)?>? = null,
        val rebookingSlice: RebookingSlice? = null,
        val passengers: List<RebookedPassenger>? = null,
        val returnFlightInfoScreen: BaseScreenContent? = null,
        val rebookingBookingState: RebookingBookingState? = null
    )
}
