package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.chat.PreviewDetails

/**
 * Class that represents a Conversation on the UI.
 */
data class KusUIConversation(
    /**
     * Unique identifier of the conversation.
     */
    val id: String,

    /**
     * Title of the conversation.
     */
    val title: String?,

    /**
     * Contains information about the latest message in the conversation.
     */
    val preview: KusConversationPreview?,

    /**
     * Timestamp of when the conversation was created.
     */
    val createdAt: Long,

    /**
     * The locale-dependent string representation of the last message time in relative time span.
     */
    val timeSinceLastMessage: String?,

    /**
     * Timestamp of the last message in the conversation.
     */
    val lastMessageAt: Long?,

    /**
     * If equals to true, it means that the conversation was closed.
     */
    val hasEnded: Boolean,

    /**
     * The number of unread messages with the conversation.
     */
    val unreadMessageCount: Int,

    /**
     * The details of the organization's agent.
     */
    val user: KusUser?,

    /**
     * Details used to render the conversation preview.
     */
    val previewDetails: PreviewDetails?
)
