/*
 * Contract for registering, unregistering and clearing KusChatListener instances and for pushing
 * chat-provider events to them; KusListenerManagerImpl forwards each chatProvider method to the
 * matching callback on every registered listener.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusSatisfaction

internal interface KusListenerManager {

    fun addChatListener(listener: KusChatListener)

    fun removeChatListener(listener: KusChatListener)

    /**
     * Unregister all listeners.
     */
    fun clear()

    fun chatProviderConversationCreated(conversation: KusConversation)

    fun chatProviderCustomerMerged(newCustomerId: String)

    fun chatProviderSatisfactionSubmitted(conversationId: String, satisfaction: KusSatisfaction)

    fun chatProviderUnreadCountChange(conversationId: String, unreadCount: Int)
}
