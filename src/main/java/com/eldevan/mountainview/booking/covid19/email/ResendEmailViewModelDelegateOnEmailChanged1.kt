/*
 * Reducer step for an email edit. It stores the new text and sets the resend click handler to the
 * delegate's callback only when the text matches Android's email pattern.
 */
package com.eldevan.mountainview.booking.covid19.email

import android.util.Patterns

class ResendEmailViewModelDelegateOnEmailChanged1(
    val delegate: ResendEmailViewModelDelegate,
    val newEmail: String
) : (State) -> Any {

    override fun invoke(state: State): Any {
        // The resend button is only enabled for a well-formed address
        val onResendEmailClicked = if (newEmail.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()) {
            null
        } else {
            delegate.buttonCallback
        }
        // The email is stored even when it is invalid; for example, "a@b" has no dot after the @,
        // so the handler becomes null.
        return delegate.asChange(state.copy(email = newEmail, onResendEmailButtonClick = onResendEmailClicked))
    }
}
