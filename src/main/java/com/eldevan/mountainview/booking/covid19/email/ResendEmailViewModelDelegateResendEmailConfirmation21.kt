/*
 * Reducer used after a request error. It passes the state to withEffects with a failure effect
 * built from the current email and click handler.
 */
package com.eldevan.mountainview.booking.covid19.email

class ResendEmailViewModelDelegateResendEmailConfirmation21(
    val delegate: ResendEmailViewModelDelegate
) : (State) -> Any {

    override fun invoke(state: State): Any {
        val resendEmailFailure = Effect.ResendEmailFailure(state.email, state.onResendEmailButtonClick)
        return delegate.withEffects(state, resendEmailFailure)
    }
}
