package com.dranebex.core.providers

import com.dranebex.core.models.chat.KusUser

/**
 * A notification to show for a conversation: its title, text and sender.
 */
data class KusPushNotification(
    val sessionId: String,
    val title: String?,
    val message: String,
    val author: KusUser?
) {
    /** The conversation the notification opens. */
    val conversationId: String get() = sessionId

    /** The text the notification shows. */
    val displayText: String get() = message
}
