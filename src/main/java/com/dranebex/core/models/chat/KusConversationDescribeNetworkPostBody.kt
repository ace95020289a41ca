package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Body of a describe-conversation request: the custom attributes to set on the conversation.
 */
@JsonClass(generateAdapter = true)
data class KusConversationDescribeNetworkPostBody(
    val custom: Map<String, Any>
)
