/*
 * Requests a Play Integrity token for a caller-supplied nonce and reports each attempt to the
 * attestation tracker. The IntegrityManager is built from the stored context on the first request.
 * Each call records a start, then either a success with elapsed milliseconds or a logged error
 * with its message and elapsed time. The token or the failure is returned as a Result.
 */
package com.eldevan.mountainview.remoteui.background

import android.app.Application
import android.content.Context
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.eldevan.logger.Logger
import com.eldevan.mountainview.remoteui.attestation.AppAttestationTracker
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

class PlayIntegrityHandlerImpl(
    context: Application,
    private val logger: Logger,
    private val tracker: AppAttestationTracker,
) : PlayIntegrityHandler {

    internal val context: Context = context
    /**
     * Created on first access, so building the handler does not touch the Play service.
     */
    private val integrityManager: IntegrityManager by lazy { IntegrityManagerFactory.create(this.context) }

    override suspend fun runPlayIntegrity(nonce: String, timeoutSeconds: Double?): Result<String> {
        val provider = AppAttestationTracker.Provider.PLAY_INTEGRITY
        val cNow = System.currentTimeMillis()
        tracker.trackStart(provider, timeoutSeconds)

        val result = runCatching {
            // Seconds become whole milliseconds: 2.5 gives 2500, 0.0009 gives 0. Null means no
            // practical limit. Timeouts and request errors both end up as a failed Result.
            withTimeout(timeoutSeconds?.let { it * 1000 }?.toLong() ?: Long.MAX_VALUE) {
                integrityManager.requestIntegrityToken(
                    IntegrityTokenRequest.builder()
                        .setNonce(nonce)
                        .setCloudProjectNumber(0L)
                        .build(),
                ).await().token()
            }
        }
        result.onSuccess {
            tracker.trackSuccess(provider, System.currentTimeMillis() - cNow)
        }
        result.onFailure {
            logger.e("Error getting play integrity token after ${System.currentTimeMillis() - cNow}ms", it)
            // A failure with no message is tracked as "unknown".
            tracker.trackError(provider, it.message ?: "unknown", System.currentTimeMillis() - cNow)
        }
        return result
    }
}
