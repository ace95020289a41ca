/*
 * Declares the chat message operations: paged and timestamp-bounded fetches, sending text with
 * attachments, typing status, delivery receipts and attachment upload. Every call except clear
 * suspends, and most results are wrapped in KusResult. The fetch methods return untyped lists, so
 * callers must check the type of each element. uploadAttachments returns a mutable list of
 * KusChatAttachment, the same type that sendMessageWithAttachment accepts.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment

internal interface KusChatMessageRepository {
    /**
     * Pages by limit and page number. knownResultsOffset is optional and defaults to null.
     */
    suspend fun fetchChatMessages(
        id: String,
        limit: Int,
        page: Int,
        knownResultsOffset: Long? = null,
    ): KusResult<List<Any>>

    /**
     * The timestamp is nullable, and limit caps how many messages come back.
     */
    suspend fun fetchChatMessagesBeforeTimestamp(
        id: String,
        timestamp: Long?,
        limit: Int,
    ): KusResult<List<Any>>

    suspend fun fetchHistoricChatMessages(
        id: String,
        limit: Int,
        page: Int,
    ): KusResult<List<Any>>

    /**
     * Everything except the tracking token is nullable, so a send can carry text, attachments or
     * options alone.
     */
    suspend fun sendMessageWithAttachment(
        text: String?,
        conversationId: String?,
        deflectionData: KusKbLastDeflectionData?,
        attachments: MutableList<KusChatAttachment>?,
        trackingToken: String,
        options: List<String>?,
    ): KusResult<KusChatMessage>

    suspend fun transformMessage(conversationId: String, message: KusChatMessage): KusResult<KusChatMessage>
    suspend fun sendTypingStatus(conversationId: String, status: KusTypingStatus): KusResult<Boolean>

    suspend fun markAsDelivered(
        conversationId: String,
        messages: MutableList<KusChatMessage>
    ): KusResult<Boolean>

    /**
     * Takes no arguments and returns nothing, so its effect is not visible to the caller.
     */
    suspend fun markNewAgentMessagesDelivered()

    /**
     * Accepts a null list.
     */
    suspend fun uploadAttachments(attachments: List<KusUploadAttachment>?):
        KusResult<MutableList<KusChatAttachment>>

    fun clear()
}
