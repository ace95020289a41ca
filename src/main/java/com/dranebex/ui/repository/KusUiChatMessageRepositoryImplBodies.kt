/*
 * Loads a conversation by id and breaks one chat message into display pieces.
 * setCurrentConversationFromIdBody checks the id, fetches the conversation through chatProvider
 * and passes the response to updateCurrentConversation. splitMessagesBody returns a single
 * template entry when there is one. Otherwise it cuts the trimmed body into text and image
 * segments at each imageRegex match, then adds one entry per attachment. One running index numbers
 * the pieces across both stages.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.asSplitMessage

/**
 * An id rejected by isValidConversationId causes no fetch and no update.
 */
internal suspend fun KusUiChatMessageRepositoryImpl.setCurrentConversationFromIdBody(conversationId: String) {
    if (isValidConversationId(conversationId)) {
        chatProvider.getConversation(conversationId).let { response ->
            updateCurrentConversation(response)
        }
    }
}

// Splits the message body around image links, then appends one entry per attachment.
internal suspend fun KusUiChatMessageRepositoryImpl.splitMessagesBody(
    chatMessage: KusChatMessage
): ArrayList<KusSplitChatMessage> {
    val kusSplitMessages = arrayListOf<KusSplitChatMessage>()
    // A template message returns at once as one entry with key 0, so its body and attachments are
    // never split.
    chatMessage.template?.let { template ->
        kusSplitMessages.add(chatMessage.getSplitMessage(body = template.messageBody, key = 0))
        return kusSplitMessages
    }

    // currentPos is the first character of the body not yet emitted; currentIndex is the key of
    // the next piece.
    var currentPos = 0
    var currentIndex = 0
    chatMessage.body?.trim()?.let { message ->
        if (message.isNotBlank()) {
            val length = message.length
            imageRegex.findAll(message).forEach { result: MatchResult ->
                if (result.range.first > currentPos) {
                    message.getSubstring(currentPos, result.range.first)?.let { notImageSubstring ->
                        kusSplitMessages.add(
                            chatMessage.getSplitMessage(
                                body = notImageSubstring,
                                key = currentIndex++
                            )
                        )
                    }
                }

                val imageSubstring = result.value
                imageSubstring.getImageSubstring()?.let { uri ->
                    kusSplitMessages.add(
                        chatMessage.getSplitMessage(
                            body = uri,
                            key = currentIndex++,
                            imageUrl = uri
                        )
                    )
                }

                // Moves past the match so that the next text segment starts after it.
                currentPos = result.range.last + 1
            }

            // Text after the last match becomes the final segment; if nothing matched, this is the
            // whole body.
            if (currentPos < length) {
                message.getSubstring(currentPos, length)?.let { firstPartOfMessage ->
                    kusSplitMessages.add(
                        chatMessage.getSplitMessage(
                            body = firstPartOfMessage,
                            key = currentIndex++
                        )
                    )
                }
            }
        }
    }

    // Attachment keys go on from the text numbering: after two segments, the first attachment gets
    // "id:2".
    chatMessage.attachments?.asSequence()?.forEach { attachment ->
        kusSplitMessages.add(
            chatMessage.asSplitMessage(
                "${chatMessage.id}:${currentIndex++}",
                null,
                attachment,
                user = chatMessage.sentByUser
            )
        )
    }

    return kusSplitMessages
}
