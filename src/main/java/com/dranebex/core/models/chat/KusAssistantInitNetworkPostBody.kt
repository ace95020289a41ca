/*
 * Holds an assistant string and an optional dialog, null by default, for JSON.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusAssistantInitNetworkPostBody (
    val assistant: String,
    val dialog: String? = null
)
