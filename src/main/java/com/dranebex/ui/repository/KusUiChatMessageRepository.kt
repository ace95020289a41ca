/*
 * Declares the chat-message side of the UI data layer: suspending calls that fetch, add, send and
 * mark messages read and that create conversations, plus LiveData streams for a conversation's
 * messages, the agent typing indicator and the current conversation. Callers pick a conversation
 * by id through setCurrentConversationFromId or fetchCurrentConversation and observe its messages
 * through the LiveData returned by observeChatMessages. clear, onCustomerDeleted,
 * onConversationMerged and updateAgentTyping do not suspend and return nothing.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.ui.model.KusSplitChatMessage

internal interface KusUiChatMessageRepository {
    suspend fun addOrIgnoreChatMessage(conversationId: String, message: KusChatMessage): Boolean
    /**
     * force defaults to false, so callers must pass true to request a forced fetch.
     */
    suspend fun fetchChatMessages(conversationId: String, force: Boolean = false)
    suspend fun getAiAgentUser(): KusUser
    suspend fun getOrgAsUser(): KusUser

    fun observeAgentTypingIndicator(conversationId: String): LiveData<KusTypingIndicator>
    fun updateAgentTyping(conversationId: String, indicator: KusTypingIndicator)
    fun clear()
    /**
     * Unlike the conversation repository's onConversationMerged, this one does not suspend.
     */
    fun onConversationMerged(
        oldConversation: KusConversation,
        newConversation: KusConversation
    )

    /**
     * Takes no conversation id, unlike most methods here; text, action and attachments are all
     * nullable, while channel is required.
     */
    suspend fun sendMessageWithAttachment(
        text: String?,
        action: KusMessageAction? = null,
        attachments: List<KusUploadAttachment>?,
        channel: String,
        deflectionData: KusKbLastDeflectionData? = null,
    ): KusResult<KusChatMessage>

    /**
     * Returns the new conversation paired with its list of messages inside KusResult; every
     * parameter after attachments defaults to null.
     */
    suspend fun createConversation(
        text: String?,
        tags: List<String>?,
        attachments: List<KusUploadAttachment>?,
        action: KusMessageAction? = null,
        deflectionData: KusKbLastDeflectionData? = null,
        customAttributes: Map<String, Any>? = null,
        initialMessages: List<KusInitialMessage>? = null,
        channel: String? = null,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    fun isValidConversationId(conversationId: String): Boolean
    /**
     * Both ids are nullable, while isAgent must always be given.
     */
    suspend fun markNewMessagesRead(
        conversationId: String?, lastIndexedMessageId: String?, isAgent: Boolean
    )

    /**
     * Suspends to produce the LiveData, whose list is typed List<Any>, so observers must check
     * each element's type.
     */
    suspend fun observeChatMessages(conversationId: String): LiveData<KusResult<List<Any>>>
    suspend fun fetchCurrentConversation(conversationId: String): KusResult<KusConversation>
    suspend fun setCurrentConversationFromId(conversationId: String)
    val currentConversationLiveData: LiveData<KusResult<KusConversation>>

    fun onCustomerDeleted()
    suspend fun onSatisfactionReceived(conversationId: String, satisfaction: KusSatisfaction): Boolean
    suspend fun updateIfCurrentConversation(conversation: KusConversation)
    suspend fun submitSatisfactionRating(
        conversationId: String,
        rating: Int,
        comment: String
    ): KusResult<KusSatisfaction>

    /**
     * conversationId defaults to null, so this can be called without a conversation; results are
     * KusSplitChatMessage rather than KusChatMessage.
     */
    suspend fun getInitialMessages(conversationId: String? = null): List<KusSplitChatMessage>
}
