/*
 * Holds an optional list of proactive messages read from JSON.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusProactiveChatSettings(
    val messages: List<KusProactiveMessage>?
)
