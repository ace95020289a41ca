package com.dranebex.ui.model

/**
 * Taps on the rows of chat messages: an attachment, an image link, a failed message to send
 * again, or a long press on a message's text.
 */
interface ChatMessageItemListener {
    fun onAttachmentClicked(chatMessage: KusUIChatMessage)

    fun onImageClicked(link: String?)

    fun onRetryClicked(tempChatMessage: KusUIChatMessage.SelfChatMessage)

    fun onTextLongClicked(messageText: String?)
}
