/*
 * Maps a stored chat message to split pieces and each piece to a UI bubble: a piece keeps the
 * parent's metadata, and direction plus template decide the bubble kind.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusArticleMessage
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusUser
import com.dranebex.ui.utils.helpers.KusAiAgentUtil

/**
 * Only id, body, attachment, user and type vary per piece; everything else is copied from the
 * parent message.
 */
internal fun KusChatMessage.asSplitMessage(
        id: String,
        text: String?,
        attachment: KusChatAttachment? = null,
        imageLink: String? = null,
        user: KusUser? = null
): KusSplitChatMessage {
    return KusSplitChatMessage(
            id = id,
            trackingId = trackingId,
            body = text,
            direction = direction,
            createdAt = createdAt,
            importedAt = importedAt,
            conversationId = conversationId,
            sentByUser = user,
            attachment = attachment,
            type = when {
                // An attachment wins over an image link, so with both set the type is ATTACHMENT;
                // imageLink only picks the type and is not stored.
                attachment != null -> KusUiChatMessageType.ATTACHMENT
                imageLink != null -> KusUiChatMessageType.IMAGE_LINK
                else -> KusUiChatMessageType.TEXT
            },
            timetoken = pubnubTimetoken,
            template = this.template,
            isAiResponse = isAiResponse
    )
}

internal fun KusSplitChatMessage.asUIModel(
    showTime: Boolean,
    showUser: Boolean,
    proactiveMessage: String
): KusUIChatMessage {
    return when (direction) {
        KusChatMessageDirection.CUSTOMER -> KusUIChatMessage.SelfChatMessage(
                id = id,
                message = body,
                createdAt = if (showTime) createdAt else null,
                type = type,
                attachment = attachment,
                timetoken = timetoken,
        )

        KusChatMessageDirection.AGENT -> {
            val template = template
            // Article bubbles keep user and time even when showTime or showUser is false, and the
            // template's meta flag, when present, overrides the message's AI flag.
            if (template is KusArticleMessage) {
                KusUIChatMessage.KbArticleListChatMessage(
                        id = id,
                        message = template.messageBody,
                        user = sentByUser,
                        createdAt = createdAt,
                        articles = template.articles,
                        isAiResponse = template.meta?.isAiResponse ?: isAiResponse
                )
            } else {
                // A body equal to proactiveMessage counts as an AI response even when the message
                // flag is false.
                val isAiResponse = proactiveMessage == body || isAiResponse
                // For AI responses the user copy gets a reformatted display name; a null user
                // stays null.
                val formattedAiUser = if (isAiResponse) {
                    sentByUser?.copy(displayName = KusAiAgentUtil.getFormattedDisplayName(sentByUser.displayName))
                } else {
                    sentByUser
                }
                // AI responses always show their time whatever showTime says, and the user is
                // dropped when showUser is false.
                KusUIChatMessage.OtherChatMessage(
                        id = id,
                        message = body,
                        createdAt = if (isAiResponse || showTime) createdAt else null,
                        user = if (showUser) formattedAiUser else null,
                        type = type,
                        attachment = attachment,
                        timetoken = timetoken,
                        isAiResponse = isAiResponse
                )
            }
        }
    }
}

/**
 * Cuts from the first underscore on, so "abc_2" becomes "abc"; an id without an underscore comes
 * back unchanged.
 */
internal fun KusSplitChatMessage.splitMessageIDtoChatMessageID(): String =
    id.replace(Regex("_.*"), "")
