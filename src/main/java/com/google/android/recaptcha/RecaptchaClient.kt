package com.google.android.recaptcha

/*
 * Interface to initiate token requests.
 */

interface RecaptchaClient {
    /**
     * Triggers a recaptcha token request
     * @param action the name of action that will be specified on the recaptcha
     * token
     * @param timeoutMillis used to indicate timeout in milliseconds
     * @return a [Result] holding the recaptcha token specific to the given arguments
     */
    suspend fun execute(action: RecaptchaAction, timeoutMillis: Long): Result<String>

    /**
     * Triggers a recaptcha token request
     * @param action the name of action that will be specified on the recaptcha
     * token
     * @return a [Result] holding the recaptcha token specific to the given arguments
     */
    suspend fun execute(action: RecaptchaAction): Result<String>
}
