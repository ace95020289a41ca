/*
 * Events the activity's consume receives from the view model's effect stream; a failure may carry
 * a nullable retry callback.
 */
package com.eldevan.mountainview.booking.covid19.email

sealed class Effect {

    object HideKeyboard : Effect()
    data class ResendEmailSuccess(val email: String) : Effect()
    data class ResendEmailFailure(val email: String, val retryClick: (() -> Unit)?) : Effect()
    data class TrackResendEmailRequest(val email: String) : Effect()
}
