/*
 * Contract for a suspending check that yields a token string or a failure.
 */
package com.eldevan.mountainview.remoteui.background

interface PlayIntegrityHandler {
    suspend fun runPlayIntegrity(nonce: String, timeout: Double?): Result<String>
}
