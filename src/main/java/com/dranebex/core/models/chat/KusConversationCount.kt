/*
 * Holds conversation counts per status from JSON; any count may be null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationCount(
    val all: Double?,
    val done: Double?,
    val open: Double?,
    val snoozed: Double?
)
