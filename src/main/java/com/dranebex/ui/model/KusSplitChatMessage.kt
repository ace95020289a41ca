package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.chat.KusUser

/**
 * One display part of a chat message: a run of its text, an image link in it, or one of its
 * attachments. [id] is the message id with the part's index ("msg1_2").
 */
internal data class KusSplitChatMessage(
    val id: String,
    val trackingId: String?,
    val body: String?,
    val direction: KusChatMessageDirection,
    val createdAt: Long,
    val importedAt: Long?,
    val conversationId: String,
    val sentByUser: KusUser?,
    val attachment: KusChatAttachment?,
    val type: KusUiChatMessageType,
    val timetoken: Long?,
    val template: KusMessageTemplate?,
    val isAiResponse: Boolean
)
