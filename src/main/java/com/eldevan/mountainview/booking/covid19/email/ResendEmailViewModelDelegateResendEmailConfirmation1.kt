/*
 * Turns a resend response into a deferred reducer, so the result is applied to the state that is
 * current when the reducer runs.
 */
package com.eldevan.mountainview.booking.covid19.email

class ResendEmailViewModelDelegateResendEmailConfirmation1(
    val delegate: ResendEmailViewModelDelegate
) : (ResendEmailResponse) -> Any {

    override fun invoke(response: ResendEmailResponse): Any {
        return ResendEmailViewModelDelegateResendEmailConfirmation11(response, delegate)
    }
}
