/*
 * Data-layer contract that performs the resend network request.
 */
package com.eldevan.mountainview.booking.covid19.email

import io.reactivex.Maybe

interface ResendEmailProvider {

    fun resendEmail(locator: String, email: String): Maybe<ResendEmailResponse>
}
