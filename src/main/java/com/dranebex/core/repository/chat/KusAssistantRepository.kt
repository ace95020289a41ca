/*
 * Declares the assistant operations the chat layer relies on: loading an assistant, posting a
 * message to it and reporting knowledge-base deflections. Each of these suspends and wraps its
 * outcome in KusResult, while clear is an ordinary call.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction

internal interface KusAssistantRepository {
    suspend fun getAssistant(id: String): KusResult<KusAssistant>

    /**
     * Unlike getAssistant, also takes a conversation id, which may be null.
     */
    suspend fun fetchAssistant(assistantId: String, conversationId: String?): KusResult<KusAssistant>

    /**
     * Only assistantId, text and conversationId are required. The action, deflection, attachments
     * and new-conversation flag default to null or false.
     */
    suspend fun postAssistantMessage(
        assistantId: String,
        action: KusMessageAction? = null,
        text: String,
        conversationId: String,
        shouldCreateNewConversation: Boolean = false,
        lastDeflection: KusKbLastDeflectionData? = null,
        attachments: MutableList<KusChatAttachment>? = null,
    ): KusResult<KusChatMessage>

    suspend fun putAssistantKbDeflections(
        assistantId: String,
        lastDeflection: KusKbLastDeflectionData? = null
    ): KusResult<Boolean>

    fun clear()
}
