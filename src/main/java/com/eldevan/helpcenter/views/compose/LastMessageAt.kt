/*
 * Maps a conversation to its last-message time wrapped in a Date, or null when lastMessageAt is
 * null.
 */
package com.eldevan.helpcenter.views.compose

import com.dranebex.core.models.chat.KusConversation
import java.util.Date

internal object LastMessageAt : (KusConversation) -> Date? {
    override fun invoke(conversation: KusConversation): Date? {
        return conversation.lastMessageAt?.let { Date(it) }
    }
}
