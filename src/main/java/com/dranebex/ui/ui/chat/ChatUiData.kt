/*
 * Holds the chat's display state as one immutable value: the full message list, a separate list of
 * the user's own local messages, ending, merge and deletion flags, satisfaction, typing indicator,
 * quick-reply template and branding choice. Every field has a default, so a partial state can be
 * built and later changed through copy.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUITypingIndicator
import com.dranebex.ui.model.KusUiTemplate

data class ChatUiData(
    val chatMessages: List<KusUIChatMessage>? = null,
    val localMessages: List<KusUIChatMessage.SelfChatMessage>? = null,
    val isChatEnded: Boolean? = false,
    val conversationMergeId: String? = null,
    val satisfaction: KusUIChatSatisfaction? = null,
    val typingIndicator: KusUITypingIndicator? = null,
    val conversationDeleted: Boolean? = false,
    val quickReply: KusUiTemplate? = null,
    val showBranding: Boolean? = null
)
