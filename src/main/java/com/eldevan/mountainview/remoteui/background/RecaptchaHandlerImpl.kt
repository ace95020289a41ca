/*
 * Fetches a reCAPTCHA client in the background when initialize runs, then uses it to execute
 * custom actions and report their timing to the attestation tracker. The client must be loaded
 * before runRecaptcha is called. Until then, runRecaptcha fails at once and nothing is tracked.
 * The client is shared between the IO coroutine that sets it and callers that read it.
 */
package com.eldevan.mountainview.remoteui.background

import android.app.Application
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.eldevan.logger.Logger
import com.eldevan.mountainview.remoteui.attestation.AppAttestationTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A class that handles initialization of the Recaptcha client.
 */
class RecaptchaHandlerImpl(
    private val application: Application,
    private val logger: Logger,
    private val tracker: AppAttestationTracker,
    coroutineScope: LifecycleCoroutineScope,
) : RecaptchaHandler {

    private val coroutineScope: CoroutineScope = coroutineScope

    /**
     * Volatile so a client set on the IO dispatcher is seen by callers on other threads. It stays
     * null if getClient fails.
     */
    @Volatile
    private var recaptchaClient: RecaptchaClient? = null

    override fun initialize() {
        // Returns immediately, so callers cannot tell when the client becomes available.
        coroutineScope.launch(Dispatchers.IO) {
            Recaptcha.getClient(
                application = application,
                siteKey = "YOUR_RECAPTCHA_SITE_KEY",
            ).onSuccess { client ->
                recaptchaClient = client
            }.onFailure { error ->
                logger.e("Failed to initialize recaptcha", error)
            }
        }
    }

    override fun destroy() {}

    override suspend fun runRecaptcha(action: String): Result<String> {
        val provider = AppAttestationTracker.Provider.RECAPTCHA
        // Read once so the null check and execute use the same client.
        val client = recaptchaClient
        if (client == null) {
            logger.e("Recaptcha client is not initialized")
            return Result.failure(Exception("Recaptcha client is not initialized"))
        }
        val cNow = System.currentTimeMillis()
        // A null timeout is reported because no limit is applied here.
        tracker.trackStart(provider, null)
        val recaptchaAction = RecaptchaAction.custom(action)
        val result = client.execute(recaptchaAction).onSuccess {
            tracker.trackSuccess(provider, System.currentTimeMillis() - cNow)
        }.onFailure {
            logger.e("Failed to execute recaptcha", it)
            tracker.trackError(provider, it.message ?: "unknown", System.currentTimeMillis() - cNow)
        }
        return result
    }
}
