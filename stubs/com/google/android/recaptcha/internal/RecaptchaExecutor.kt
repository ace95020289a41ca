// Stand-in for com.google.android.recaptcha (not served by any registry): the reCAPTCHA service is never reachable.
package com.google.android.recaptcha.internal

import android.app.Application

internal object RecaptchaExecutor {
    /**
     * Always fails: no token can be had without the reCAPTCHA service.
     */
    suspend fun execute(application: Application, action: String, timeoutMillis: Long, options: Any? = null): Result<String> =
        Result.failure(IllegalStateException("reCAPTCHA is not available"))
}
