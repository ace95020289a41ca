/*
 * Contract for asking the backend to resend a booking email.
 */
package com.eldevan.mountainview.booking.covid19.email

import io.reactivex.Maybe

interface ResendEmailManager {

    fun resendEmail(locator: String, email: String): Maybe<ResendEmailResponse>
}
