/*
 * Holds a chat message's session, text, payload, deflection, attachments and initial messages;
 * isAiResponse is excluded from JSON, and four properties take defaults when omitted.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusChatMessageNetworkPostBody(
    val session: String,
    val body: String?,
    val payload: String?,
    val lastDeflection: KusKbLastDeflectionData? = null,
    val attachments: List<String>? = null,
    val initialMessages: List<KusInitialAgentMessage>?,
    val initialMessagesUserId: String? = null,

    @Json(ignore = true)
    val isAiResponse: Boolean? = false
)
