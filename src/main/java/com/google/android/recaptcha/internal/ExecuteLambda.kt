package com.google.android.recaptcha.internal

import android.app.Application
import kotlinx.coroutines.CoroutineScope

/**
 * Can be passed wherever a suspend (CoroutineScope) -> Any? block is expected; the scope argument
 * goes unused.
 */
internal class ExecuteLambda(
    private val application: Application,
    private val action: String,
    private val timeoutMillis: Long
) : suspend (CoroutineScope) -> Any? {
    // Only the sixth argument is passed explicitly; the others keep their defaults
    override suspend fun invoke(scope: CoroutineScope): Any? =
        RecaptchaExecutor.execute(application, action, timeoutMillis, options = null)
}
