/*
 * Holds a required lockReason and a locked flag that defaults to true.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@Suppress("unused", "DEPRECATION")
@JsonClass(generateAdapter = true)
internal data class KusConversationEndNetworkPostBody(
    val locked: Boolean = true,
    val lockReason: String,
)
