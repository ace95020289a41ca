/*
 * Typing state of one user in one conversation; user is marked transient, so JSON carries only the
 * other fields.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusTypingIndicator(
    val conversationId: String,
    val userId: String,
    @Transient val user: KusUser? = null,
    val status: KusTypingStatus = KusTypingStatus.TYPING_UNKNOWN
)
