/*
 * Describes the result of opening a session: unknown, awaiting a client action, or succeeded.
 * ActionRequired and Success carry the session id plus nested sealed types for the action to take
 * or the success details, and those details may be null.
 */
package com.eldevan.payments.model

/**
 * Wrapper for the status of a session
 */
sealed class OpenSessionV2 {

    object Unknown : OpenSessionV2()

    data class ActionRequired(
        val sessionId: String,
        val action: Action,
    ) : OpenSessionV2() {

        sealed class Action {
            object Unknown : Action()
            data class AdyenRedirect(val json: String) : Action()
            data class ScaAuthenticationChallenge(val scaAuthenticationToken: String) : Action()
        }
    }

    data class Success(
        val sessionId: String,
        val details: Details?,
    ) : OpenSessionV2() {

        sealed class Details {
            object Unknown : Details()
            data class ScaAuthenticated(val scaAuthenticationToken: String) : Details()
        }
    }
}
