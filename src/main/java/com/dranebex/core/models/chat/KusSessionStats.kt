package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so an empty JSON object still decodes.
 */
@JsonClass(generateAdapter = true)
data class KusSessionStats(
    var id: String = "",
    var rawJson: String? = null,
    val totalUnreadCount: Int? = null,
    val sessionsWithUnreads: Map<String, Int>? = null
)
