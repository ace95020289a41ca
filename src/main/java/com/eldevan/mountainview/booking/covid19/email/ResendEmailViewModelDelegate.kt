package com.eldevan.mountainview.booking.covid19.email

import android.util.Patterns
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.play.R

/**
 * State is both the inner and the outer state; mapState passes it through unchanged.
 */
class ResendEmailViewModelDelegate(
    private val locator: String,
    private val logger: Logger,
    private val resendEmailManager: ResendEmailManager
) : BaseMviDelegate<State, State, Effect>() {

    /**
     * Any edit sets emailHasChanged, which nothing here resets to false, and clears the error and
     * loading fields.
     */
    private fun onEmailChanged(newEmail: String) {
        enqueue { previousState ->
            previousState.copy(
                email = newEmail,
                emailHasChanged = true,
                errorMessage = null,
                loading = null
            ).noEffect()
        }
    }

    // Hides the keyboard, tracks the request and resends the confirmation email if the address is valid.
    val buttonCallback = {
        enqueue { it.withEffects(Effect.HideKeyboard, Effect.TrackResendEmailRequest(it.email)) }

        enqueue { state: State ->
            if (state.email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(state.email).matches()) {
                // The keyboard and tracking effects were queued before this check, so invalid
                // input is still tracked; no request is made.
                state.copy(errorMessage = R.string.invalid_email).asChange()
            } else {
                with(resendEmailManager.resendEmail(locator, state.email)) {
                    // Captured now so the error snackbar reports the values the request was sent
                    // with.
                    val emailChanged = state.emailHasChanged
                    val emailAddress = state.email
                    val resend = "resend_email"
                    map { response ->
                            when {
                                // On success the state stays as it was when the button was tapped,
                                // and no snackbar is shown.
                                response.success -> { state.noEffect()
                                }
                                else -> {
                                    state.copy(errorMessage = R.string.resend_email_failed)
                                            .withEffects(
                                                    Effect.ShowErrorSnackbar(
                                                            resendEmailError = resend,
                                                            emailChanged = emailChanged,
                                                            email = emailAddress
                                                    )
                                            )
                                }
                            }
                        }
                        .onErrorReturn { error -> state.copy(errorMessage = R.string.resend_email_failed)
                                .withEffects(
                                    Effect.ShowErrorSnackbar(
                                        resendEmailError = resend,
                                        emailChanged = emailChanged,
                                        email = emailAddress
                                    )
                                )
                                .also {
                                    // Only thrown errors are logged; a success false response
                                    // shows the same snackbar without a log entry.
                                    logger.error(
                                            title = "Unable to resend confirmation email.",
                                            eventData = mapOf("error" to error),
                                            throwable = ResendEmailException("Unable to resend confirmation email for $locator.", error)
                                    )
                                }
                        }
                        .enqueue()
                }

                // Returned before the response arrives; the outcome lands later through the Maybe
                // enqueued above.
                state.asChange()
            }
        }
    }

    /**
     * Wraps the cause so the logged message includes the locator.
     */
    class ResendEmailException(message: String, cause: Throwable) : Exception(message, cause)

    /**
     * The getter builds a new state on each read: empty email, not changed, no error, no loading.
     */
    override val initialChange: Change<State, Effect>
        get() = State(false, "", ::onEmailChanged, null, null).asChange()

    override fun mapState(innerState: State): State = innerState
}
