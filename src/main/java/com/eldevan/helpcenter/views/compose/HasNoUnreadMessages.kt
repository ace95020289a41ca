/*
 * Predicate telling whether a conversation has no unread messages.
 */
package com.eldevan.helpcenter.views.compose

import com.dranebex.core.models.chat.KusConversation

internal object HasNoUnreadMessages : (KusConversation) -> Boolean {
    override fun invoke(conversation: KusConversation): Boolean {
         // Zero or any negative count both mean nothing unread.
         return conversation.unreadMessageCount <= 0
    }
}
