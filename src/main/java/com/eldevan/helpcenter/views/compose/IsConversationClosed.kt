/*
 * Function object exposing a conversation's own isConversationClosed check as a (KusConversation)
 * -> Boolean.
 */
package com.eldevan.helpcenter.views.compose

import com.dranebex.core.models.chat.KusConversation

object IsConversationClosed : (KusConversation) -> Boolean {
    override fun invoke(conversation: KusConversation): Boolean {
        return conversation.isConversationClosed()
    }
}
