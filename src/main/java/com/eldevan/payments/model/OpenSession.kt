/*
 * Maps an API open-session response to a smaller model that keeps only the session id and the
 * action as text.
 */
package com.eldevan.payments.model

import com.eldevan.payments.api.model.OpenSessionResponse

data class OpenSession(
    val sessionId: String,
    val action: String
)

fun OpenSessionResponse.toBusinessModel(): OpenSession = OpenSession(
    sessionId = sessionId,
    action = providerProperties.action.toString()
)
