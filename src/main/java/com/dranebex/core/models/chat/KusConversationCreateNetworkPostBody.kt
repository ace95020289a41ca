/*
 * Data holder with a required title and optional assistant, brand and custom map, each null by
 * default.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@Suppress("unused", "DEPRECATION")
@JsonClass(generateAdapter = true)
internal data class KusConversationCreateNetworkPostBody(
    val title: String,
    val assistant: String? = null,
    val brand: String? = null,
    val custom: Map<String, Any>? = null,
)
