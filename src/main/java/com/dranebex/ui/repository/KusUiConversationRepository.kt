/*
 * Declares the conversation-list side of the UI data layer: a LiveData stream of all
 * conversations, a suspending fetch, and suspending updates that change one conversation's
 * last-message time, preview or unread count by its id. createConversation takes the same
 * parameters as the chat-message repository's method, except that it takes initial message ids as
 * strings rather than KusInitialMessage objects.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser

internal interface KusUiConversationRepository {
    fun observeConversations(): LiveData<KusResult<List<KusConversation>>>
    /**
     * force defaults to false, as in the chat-message repository's fetchChatMessages.
     */
    suspend fun fetchConversations(force: Boolean = false)
    suspend fun addOrReplace(conversation: KusConversation)

    suspend fun updateLastMessageAt(conversationId: String, timestamp: Long)
    suspend fun updatePreview(conversationId: String, preview: KusConversationPreview)
    suspend fun updateUnreadCount(conversationId: String, unreadCount: Int)

    /**
     * clear and observeConversations are the only members here that do not suspend.
     */
    fun clear()
    suspend fun onConversationMerged(
        oldConversation: KusConversation,
        newConversation: KusConversation,
    )

    suspend fun createConversation(
        text: String?,
        tags: List<String>?,
        attachments: List<KusUploadAttachment>?,
        action: KusMessageAction? = null,
        deflectionData: KusKbLastDeflectionData? = null,
        customAttributes: Map<String, Any>? = null,
        initialMessageIds: List<String>? = null,
        channel: String? = null,
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

    /**
     * Returns the resulting KusConversation inside KusResult.
     */
    suspend fun addAgent(conversationId: String, agent: KusUser): KusResult<KusConversation>
}
