/*
 * Contract for obtaining a reCAPTCHA token for a named action.
 */
package com.eldevan.mountainview.remoteui.background

import com.eldevan.serviceinitializer.ServiceInitializer

interface RecaptchaHandler: ServiceInitializer {
    suspend fun runRecaptcha(action: String): Result<String>
}
