// Stand-in for com.google.android.recaptcha (not served by any registry): the reCAPTCHA service is never reachable.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    /**
     * Always fails: there is no reCAPTCHA service to register [siteKey] with.
     */
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.failure(IllegalStateException("reCAPTCHA is not available"))
}
