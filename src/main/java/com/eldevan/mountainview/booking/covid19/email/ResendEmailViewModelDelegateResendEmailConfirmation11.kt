/*
 * Reducer for a finished resend. It passes the state to withEffects with a success effect carrying
 * the current email, or with a failure effect that also carries the current click handler.
 */
package com.eldevan.mountainview.booking.covid19.email

class ResendEmailViewModelDelegateResendEmailConfirmation11(
    val response: ResendEmailResponse,
    val delegate: ResendEmailViewModelDelegate
) : (State) -> Any {

    override fun invoke(state: State): Any {
        return if (response.success) {
            delegate.withEffects(state, Effect.ResendEmailSuccess(state.email))
        } else {
            delegate.withEffects(state, Effect.ResendEmailFailure(state.email, state.onResendEmailButtonClick))
        }
    }
}
