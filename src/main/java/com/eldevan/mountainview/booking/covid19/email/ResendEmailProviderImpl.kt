/*
 * Wraps the locator and email in a `ResendEmailRequest` and returns the API service's
 * `resendConfirmationEmail` Maybe. It adds no mapping, threading or error handling of its own.
 */
package com.eldevan.mountainview.booking.covid19.email

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import io.reactivex.Maybe

class ResendEmailProviderImpl(private val apiService: NewarkApiV2RetrofitService) : ResendEmailProvider {

    override fun resendEmail(locator: String, email: String): Maybe<ResendEmailResponse> {
        val request = ResendEmailRequest(locator, email)
        return apiService.resendConfirmationEmail(request)
    }
}
