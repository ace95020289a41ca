/*
 * Receives chat events through the core listener interface and applies them to the UI-side
 * conversation and message repositories, showing in-app or satisfaction notifications when needed.
 * Most callbacks run their work in coroutines on a Default-dispatcher scope backed by a supervisor
 * job, so one failing update does not cancel the others. Typing, customer-deletion and
 * customer-merge events are handled directly on the calling thread. Conversation-level changes go
 * to the conversation repository first and are then passed to the message repository's
 * updateIfCurrentConversation. Coroutines launched by separate callbacks run concurrently, with no
 * ordering between them.
 */
package com.dranebex.ui.listeners

import android.content.Context

import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.helpers.KusNotificationService

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The job and scope have defaults but can be passed in. A caller can supply its own scope, or keep
 * the job to cancel pending updates. If only a job is passed, the default scope is built on that
 * job.
 */
internal class KusChatListenerImpl(
    private val conversationRepository: KusUiConversationRepository,
    private val chatMessageRepository: KusUiChatMessageRepository,
    private val chatProvider: KusChatProvider,
    private val context: Context,
    private val job: CompletableJob = SupervisorJob(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job),
) : KusChatListener {

    /**
     * Adds the conversation if it didn't exist or updates it if it did.
     *
     * @param conversation - the conversation to add or replace
     */
    private fun addOrReplace(conversation: KusConversation) {
        // Both steps share one coroutine, so the message repository receives the conversation only
        // after the conversation repository has stored it.
        scope.launch {
            conversationRepository.addOrReplace(conversation)
            chatMessageRepository.updateIfCurrentConversation(conversation)
        }
    }

    override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) {
        // Runs synchronously on the caller's thread rather than in the scope.
        chatMessageRepository.updateAgentTyping(conversationId, typingIndicator)
    }

    override fun onAgentJoined(conversationId: String, agent: KusUser) {
        KusLog.kusLogDebug("onAgentUpdate $conversationId $agent")
        scope.launch {
            // Only a successful add yields an updated conversation to forward. Error and Loading
            // results are dropped without logging, so a failed agent join changes nothing
            // downstream.
            when (val result = conversationRepository.addAgent(conversationId, agent)) {
                is KusResult.Success -> {
                    chatMessageRepository.updateIfCurrentConversation(result.data)
                }
                is KusResult.Error, KusResult.Loading -> {
                }
            }
        }
    }

    override fun onAssistantEnded(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationUpdated $conversation")
        // Ending the assistant, like ending, unending or deleting a conversation, is handled by
        // storing the received conversation object over any existing one.
        addOrReplace(conversation)
    }

    override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
        scope.launch {
            // Every message is stored. Only agent-direction messages are notified.
            val ignored = chatMessageRepository.addOrIgnoreChatMessage(
                conversationId = conversationId,
                message = chatMessage
            )
            // Notify only for a message that was newly added, not an ignored duplicate, and that
            // has a sender. If dranebexOptions is null, no notification is shown.
            if (!ignored && chatMessage.direction == KusChatMessageDirection.AGENT &&
                chatMessage.sentByUser != null && Dranebex.dranebexOptions?.showInAppNotifications == true)
            {
                KusNotificationService.showInAppNotification(chatMessage, context)
            }
        }
    }

    override fun onConversationCreated(conversation: KusConversation) {
        // Creation is only logged and changes no repository state.
        KusLog.kusLogDebug("onConversationCreated $conversation")
    }

    override fun onConversationDeleted(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationDeleted $conversation")
        // A deleted conversation is kept in the repository with its received state rather than
        // removed.
        addOrReplace(conversation)
    }

    override fun onConversationEnded(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationEnded $conversation")
        addOrReplace(conversation)
    }

    override fun onConversationLastMessageAtChanged(
        conversationId: String,
        lastMessageAt: Long
    ) {
        scope.launch {
            conversationRepository.updateLastMessageAt(conversationId, lastMessageAt)
        }
    }

    override fun onConversationMerged(
        source: KusConversation,
        target: KusConversation
    ) {
        KusLog.kusLogDebug("onConversationMerged source: $source target: $target")
        scope.launch {
            // Both merges run in one coroutine, so the message repository's merge completes before
            // the conversation repository's merge starts.
            chatMessageRepository.onConversationMerged(source, target)
            conversationRepository.onConversationMerged(source, target)
        }
    }

    override fun onConversationUnended(conversation: KusConversation) {
        KusLog.kusLogDebug("onConversationUnended $conversation")
        addOrReplace(conversation)
    }

    override fun onCustomerDeleted() {
        KusLog.kusLogDebug("onCustomerDeleted")
        // Both clears run synchronously, messages first. A coroutine launched earlier by another
        // callback may still write into the repositories after they are cleared.
        chatMessageRepository.onCustomerDeleted()
        conversationRepository.clear()
    }

    override fun onCustomerMerged(customerId: String) {
        KusLog.kusLogDebug("onCustomerMerged $customerId")
        // Only the conversation list is cleared; messages held by the message repository are left
        // untouched.
        conversationRepository.clear()
        // reset presence event
        if (Dranebex.isVisible()) {
            // The ONLINE presence is re-sent only while the UI reports itself visible.
            chatProvider.sendPresenceActivity(
                KusPresenceEvent.ONLINE
            )
        }
    }

    override fun onPreviewChanged(
        conversationId: String,
        preview: KusConversationPreview
    ) {
        scope.launch {
            conversationRepository.updatePreview(conversationId, preview)
        }
    }

    override fun onSatisfactionEventReceived(
        conversationId: String,
        satisfaction: KusSatisfaction
    ) {
        KusLog.kusLogDebug("onSatisfactionEventReceived $satisfaction")
        scope.launch {
            val handled = chatMessageRepository.onSatisfactionReceived(conversationId, satisfaction)
            // A false result means the message repository did not take the event. It is then shown
            // as a notification sent in the organisation's name from getOrgAsUser.
            if (!handled) {
                KusNotificationService.showSatisfactionNotification(
                    conversationId,
                    chatMessageRepository.getOrgAsUser(),
                    satisfaction,
                    context
                )
            }
        }
    }

    override fun onUnreadCountChange(conversationId: String, unreadCount: Int) {
        scope.launch {
            // The count is stored as given, replacing the previous value for that conversation.
            conversationRepository.updateUnreadCount(conversationId, unreadCount)
        }
    }
}
