package com.eldevan.mountainview.booking.covid19.email

import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

/**
 * State is both the inner and the outer state; mapState passes it through unchanged.
 */
class ResendEmailViewModelDelegate(
    private val locator: String,
    val logger: Logger,
    private val resendEmailManager: ResendEmailManager
) : BaseMviDelegate<State, State, Effect>() {

    /**
     * Stores the typed address; the resend button is offered only while it is a well-formed email.
     */
    private fun onEmailChanged(newEmail: String) {
        enqueue { previousState: State ->
            @Suppress("UNCHECKED_CAST")
            ResendEmailViewModelDelegateOnEmailChanged1(this@ResendEmailViewModelDelegate, newEmail).invoke(previousState) as Change<State, Effect>
        }
    }

    // Hides the keyboard, tracks the request and resends the confirmation email to the typed address.
    val buttonCallback: () -> Unit = {
        enqueue { it.withEffects(Effect.HideKeyboard, Effect.TrackResendEmailRequest(it.email)) }

        enqueue { state: State ->
            @Suppress("UNCHECKED_CAST")
            resendEmailManager.resendEmail(locator, state.email)
                .map { response -> ResendEmailViewModelDelegateResendEmailConfirmation1(this@ResendEmailViewModelDelegate).invoke(response) as (State) -> Change<State, Effect> }
                .onErrorReturn { error -> ResendEmailViewModelDelegateResendEmailConfirmation2(this@ResendEmailViewModelDelegate).invoke(error) as (State) -> Change<State, Effect> }
                .enqueue()

            // Returned before the response arrives; the outcome lands later through the Maybe
            // enqueued above.
            state.asChange()
        }
    }

    /**
     * Wraps the cause of a failed resend for the log.
     */
    class ResendEmailException(message: String, cause: Throwable) : Exception(message, cause)

    /**
     * The getter builds a new state on each read: not loading, empty email, no resend button, no error.
     */
    override val initialChange: Change<State, Effect>
        get() = State(false, "", ::onEmailChanged, null, null).asChange()

    override fun mapState(innerState: State): State = innerState
}
