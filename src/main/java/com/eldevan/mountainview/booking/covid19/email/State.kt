/*
 * Immutable snapshot of the resend-email screen: a loading flag, the email text, callbacks for
 * email edits and a nullable resend action, and an optional integer error.
 */
package com.eldevan.mountainview.booking.covid19.email

data class State(
    val isLoading: Boolean,
    val email: String,
    val onEmailChanged: (String) -> Unit,
    val onResendEmailButtonClick: (() -> Unit)?,
    val error: Int?
)
