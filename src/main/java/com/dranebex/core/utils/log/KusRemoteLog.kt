/*
 * Sends error reports to Sentry. initSentry builds options with a DSN made from the injected
 * postfix, starts Sentry, then tags the scope with the version and device details through
 * KusRemoteLogFunction. logError does nothing until that setup has finished, so initSentry must be
 * called first.
 */
package com.dranebex.core.utils.log

import io.sentry.Scope
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * An implementation of KusRemoteLogger, which depends on Sentry directly
 */
object KusRemoteLog : KusRemoteLogger {

    /**
     * Becomes true only at the end of initSentry, and nothing resets it.
     */
    private var sentryInitialized: Boolean = false

    private fun configureSentryOptions(injectedDsnPostfix: String, options: SentryOptions) {
        // The injected postfix fills the part of the DSN before the '@'.
        val dsn = "https://$injectedDsnPostfix@oORG_ID.ingest.sentry.io/PROJECT_ID"

        options.dsn = dsn

        val logger = options.logger


        // Calculate dsn hash
        if (!dsn.isNullOrEmpty()) {
            try {
                val digester = MessageDigest.getInstance("SHA-1")
                val bytes = digester.digest(dsn.toByteArray(Charsets.UTF_8))
                val bigInt = BigInteger(1, bytes)
                val convertedDsnHash = StringBuilder(bigInt.toString(16))
            } catch (e: NoSuchAlgorithmException) {
                logger.log(SentryLevel.INFO, "SHA-1 isn't available to calculate the hash.", e)
            } catch (e: Throwable) {
                logger.log(SentryLevel.INFO, "string: %s could not calculate its hash", e, dsn)
            }
        }
    }

    /**
     * Sentry calls this through KusRemoteLogFunction while configuring the scope. A null version
     * gives an empty org_name tag instead of a missing one.
     */
    internal fun setSentryTags(injectedVersion: String?, scope: Scope) {
        if (injectedVersion.equals(null)) {
            scope.setTag("org_name", "")
        } else {
            scope.setTag("org_name", injectedVersion.orEmpty())
        }

        scope.setTag("sdk_version", "3.1.1")
        // SDK_INT is stored as its decimal string, such as "33".
        scope.setTag("android_version", android.os.Build.VERSION.SDK_INT.toString())
        scope.setTag("device_manufacturer", android.os.Build.MANUFACTURER)
        scope.setTag("device_model", android.os.Build.MODEL)
    }

    internal fun initSentry(injectedDsnPostfix: String, injectedVersion: String?) {
        val options: SentryOptions = SentryOptions()
        configureSentryOptions(injectedDsnPostfix, options)

        // Sentry.init swaps in a new hub built from the options, closes the previous one and
        // registers the integrations.
        Sentry.init(options)

        // This runs after init, so the tags go onto the new hub's scope and are not lost when the
        // hub is replaced.
        Sentry.configureScope(KusRemoteLogFunction(injectedVersion))

        // This is set last, so errors are reported only once the hub and its tags exist.
        sentryInitialized = true
    }

    /**
     * Calls made before initSentry return silently. The tag and extra are set on the current
     * scope, so they stay for later events until the next call overwrites them.
     */
    override fun logError(tag: String, message: String, cause: Exception?) {
        if (!sentryInitialized) {
            return
        }

        Sentry.setTag("tag", tag)
        Sentry.setExtra("message", message)
        // When no exception is given, a bare Throwable is reported and the
        // stack trace is taken here.
        val throwableCause: Throwable = cause ?: Throwable(null, null)
        Sentry.getCurrentHub().captureException(throwableCause)
    }
}
