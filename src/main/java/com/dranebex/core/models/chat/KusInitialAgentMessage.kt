/*
 * Moshi model for an initial agent message whose direction defaults to "out".
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusInitialAgentMessage(
    val meta: KusInitialMessageMeta,
    val direction: String = "out"
)
