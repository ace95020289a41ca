package com.eldevan.mountainview.services

import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser
import com.dranebex.ui.Dranebex

/**
 * Listens to the chat SDK for the app. When a conversation is created it is described with the
 * properties of the chat being opened and tracked; the other events need nothing from the app.
 */
class DranebexChatListener(private val tracker: DranebexChatTracker) : KusChatListener {

    /**
     * Properties the next created conversation is described with.
     */
    var dranebexDescriptionProperties: Map<String, Any>? = null

    /**
     * Properties the next created conversation is tracked with.
     */
    var trackingProperties: Map<String, Any>? = null

    /**
     * The product of the chat being opened; null when the chat has none.
     */
    var pendingChat: PendingChat? = null

    override fun onConversationCreated(conversation: KusConversation) {
        dranebexDescriptionProperties?.let {
            Dranebex.getInstance().describeConversation(conversation.id, it) { result -> result.handle() }
        }
        tracker.onConversationCreated(conversation.id, trackingProperties ?: emptyMap())
    }

    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {}
    override fun onAgentJoined(conversationId: String, agent: KusUser) {}
    override fun onAssistantEnded(conversation: KusConversation) {}
    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {}
    override fun onConversationDeleted(conversation: KusConversation) {}
    override fun onConversationEnded(conversation: KusConversation) {}
    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) {}
    override fun onConversationMerged(source: KusConversation, target: KusConversation) {}
    override fun onConversationUnended(conversation: KusConversation) {}
    override fun onCustomerDeleted() {}
    override fun onCustomerMerged(customerId: String) {}
    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) {}
    override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {}
    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {}
}
