/*
 * Declares callbacks for chat lifecycle events, each keyed by conversation id. Only onContactChat
 * accepts null property values and also takes an assistant id, while onConversationEnded takes no
 * properties.
 */
package com.eldevan.mountainview.services

interface ChatTracker {
    fun onContactChat(
        conversationId: String,
        assistantId: String,
        properties: Map<String, Any?>
    )

    fun onConversationCreated(conversationId: String, properties: Map<String, Any>)

    fun onAgentJoinedConversation(conversationId: String, properties: Map<String, Any>)

    fun onChatMessageReceived(conversationId: String, properties: Map<String, Any>)

    fun onConversationEnded(conversationId: String)
}
