/*
 * Passes each resend request straight to the provider and returns its Maybe unchanged.
 */
package com.eldevan.mountainview.booking.covid19.email

import io.reactivex.Maybe

class ResendEmailManagerImpl(private val provider: ResendEmailProvider) : ResendEmailManager {

    override fun resendEmail(locator: String, email: String): Maybe<ResendEmailResponse> {
        return provider.resendEmail(locator, email)
    }
}
