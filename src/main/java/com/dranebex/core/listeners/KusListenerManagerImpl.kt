/*
 * Keeps a set of KusChatListener instances and fans each chat event out to all of them, acting
 * both as the registry and as a KusChatListener itself. Add, remove and clear hold the set's lock;
 * each dispatch holds it only long enough to copy the set, then calls the listeners outside the
 * lock. The chatProvider methods reuse the on* dispatchers, so those events reach listeners
 * exactly as the direct callbacks do.
 */
package com.dranebex.core.listeners

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser

/**
 * The set itself is the lock for every access. Because it is a set, a listener equal to one
 * already present is not added again, so it gets each event once.
 */
internal class KusListenerManagerImpl(
    private val _chatListeners: MutableSet<KusChatListener> = mutableSetOf()
) : KusListenerManager, KusChatListener {

    /**
     * Returns a copy taken under the lock, so a listener can add or remove listeners from inside a
     * callback without a ConcurrentModificationException. A listener removed mid-dispatch may
     * still get that event from the old copy.
     */
    private fun lockSafeChatListeners(): Set<KusChatListener> {
        return synchronized(_chatListeners) {
            _chatListeners.toSet()
        }
    }

    override fun addChatListener(listener: KusChatListener) {
        synchronized(_chatListeners) {
            _chatListeners.add(listener)
        }
    }

    /**
     * For example, a created conversation reaches every listener in the current copy through
     * onConversationCreated.
     */
    override fun chatProviderConversationCreated(conversation: KusConversation) {
        onConversationCreated(conversation)
    }

    override fun chatProviderCustomerMerged(newCustomerId: String) {
        onCustomerMerged(newCustomerId)
    }

    override fun chatProviderSatisfactionSubmitted(conversationId: String, satisfaction: KusSatisfaction) {
        onSatisfactionEventReceived(conversationId, satisfaction)
    }

    override fun chatProviderUnreadCountChange(conversationId: String, unreadCount: Int) {
        onUnreadCountChange(conversationId, unreadCount)
    }

    /**
     * After this, dispatches iterate an empty copy and notify no one until a listener is added
     * again.
     */
    override fun clear() {
        synchronized(_chatListeners) {
            _chatListeners.clear()
        }
    }

    /**
     * Callbacks run on the caller's thread in the set's iteration order, which is insertion order
     * for the default mutableSetOf; an exception from one listener stops delivery to the listeners
     * after it.
     */
    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
        lockSafeChatListeners().forEach { listener ->
            listener.onAgentIsTyping(conversationId, typingIndicator)
        }
    }

    override fun onAgentJoined(conversationId: String, agent: KusUser) {
        lockSafeChatListeners().forEach { listener ->
            listener.onAgentJoined(conversationId, agent)
        }
    }

    override fun onAssistantEnded(conversation: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onAssistantEnded(conversation)
        }
    }

    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
        lockSafeChatListeners().forEach { listener ->
            listener.onChatMessageReceived(conversationId, chatMessage)
        }
    }

    override fun onConversationCreated(conversation: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationCreated(conversation)
        }
    }

    override fun onConversationDeleted(conversation: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationDeleted(conversation)
        }
    }

    override fun onConversationEnded(conversation: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationEnded(conversation)
        }
    }

    override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationLastMessageAtChanged(conversationId, lastMessageAt)
        }
    }

    override fun onConversationMerged(source: KusConversation, target: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationMerged(source, target)
        }
    }

    override fun onConversationUnended(conversation: KusConversation) {
        lockSafeChatListeners().forEach { listener ->
            listener.onConversationUnended(conversation)
        }
    }

    override fun onCustomerDeleted() {
        lockSafeChatListeners().forEach { listener ->
            listener.onCustomerDeleted()
        }
    }

    override fun onCustomerMerged(customerId: String) {
        lockSafeChatListeners().forEach { listener ->
            listener.onCustomerMerged(customerId)
        }
    }

    override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) {
        lockSafeChatListeners().forEach { listener ->
            listener.onPreviewChanged(conversationId, preview)
        }
    }

    override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {
        lockSafeChatListeners().forEach { listener ->
            listener.onSatisfactionEventReceived(conversationId, satisfaction)
        }
    }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
        lockSafeChatListeners().forEach { listener ->
            listener.onUnreadCountChange(conversationId, unreadCount)
        }
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    override fun removeChatListener(listener: KusChatListener) {
        synchronized(_chatListeners) {
            _chatListeners.remove(listener)
        }
    }
}
