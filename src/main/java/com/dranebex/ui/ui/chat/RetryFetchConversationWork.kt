/*
 * Refetches the conversation and its messages, then clears local messages when the server reports
 * the conversation closed.
 */
package com.dranebex.ui.ui.chat

internal suspend fun KusChatViewModel.retryFetchConversationWork(conversationId: String?) {
    val targetConversationId = conversationId ?: conversation.value?.dataOrNull?.id
    // The retry is skipped unless the current conversation is loaded and not deleted, even when an
    // id is passed.
    val isLiveSessionAvailable = conversation.value?.dataOrNull?.isDeleted == false

    if (targetConversationId.isNullOrBlank() || !isLiveSessionAvailable) {
        return
    }

    val result = chatMessageRepository.fetchCurrentConversation(targetConversationId)
    fetchChatMessages(targetConversationId)

    val serverConversation = result.dataOrNull
    if (serverConversation?.isConversationClosed() == true) {
        chatUiData.value?.localMessages?.let { localMessages ->
            deleteLocalMessages(localMessages)
        }
    }
}
