package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser

/**
 * Every callback is also implemented by KusListenerManagerImpl, which forwards it to each
 * registered listener in turn. Calls arrive on whichever thread raised the event and run one after
 * another. A listener added or removed during a callback only takes part in later events. If one
 * listener throws, the remaining listeners miss that event.
 */
interface KusChatListener {

    /**
     * Interface callback called when a typing indicator is received.
     * @param typingIndicator KusTypingIndicator object received.
     */
    fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator)

    /**
     * Interface callback called when an agent joins the chat.
     * @param agent KusUser object representing the agent received.
     */
    fun onAgentJoined(conversationId: String, agent: KusUser)

    /**
     * Interface callback called when the assistant of a chat session is ended.
     * @param conversation KusConversation object received.
     */
    fun onAssistantEnded(conversation: KusConversation)

    /**
     * Interface callback called when a chat message event occurs.
     * @param chatMessage KusChatMessage message received.
     */
    fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage)

    /**
     * Interface callback called when a chat session is created.
     * @param conversation KusConversation object received.
     */
    fun onConversationCreated(conversation: KusConversation)

    /**
     * Interface callback called when a chat session is deleted.
     * @param conversation KusConversation object received.
     */
    fun onConversationDeleted(conversation: KusConversation)

    /**
     * Interface callback called when a chat session is ended.
     * @param conversation KusConversation object received.
     */
    fun onConversationEnded(conversation: KusConversation)

    /**
     * Interface callback called when the last message time of a chat session changes.
     * @param conversationId String.
     * @param lastMessageAt Long.
     */
    fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long)

    /**
     * Interface callback called when a chat session is merged.
     * @param source the removed [KusConversation]
     * @param target the updated KusConversation
     */
    fun onConversationMerged(source: KusConversation, target: KusConversation)

    /**
     * Interface callback called when a chat session is unended.
     * @param conversation KusConversation object received.
     */
    fun onConversationUnended(conversation: KusConversation)

    /**
     * Interface callback called when a customer is deleted.
     */
    fun onCustomerDeleted()

    /**
     * Interface callback called when a customer is merged.
     * @param customerId String The id of customer after merging.
     */
    fun onCustomerMerged(customerId: String)

    /**
     * Interface callback called when the preview of a chat session changes.
     * @param conversationId String.
     * @param preview KusConversationPreview.
     */
    fun onPreviewChanged(conversationId: String, preview: KusConversationPreview)

    /**
     * Interface callback called when a satisfaction event occurs.
     * @param satisfaction KusSatisfaction satisfaction received.
     */
    fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction)

    /**
     * Interface callback called when a chat unread count changes.
     * @param conversationId String.
     * @param unreadCount Int.
     */
    fun onUnreadCountChange(conversationId: String, unreadCount: Int)
}
