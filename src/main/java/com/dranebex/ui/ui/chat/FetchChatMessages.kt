package com.dranebex.ui.ui.chat

internal suspend fun fetchChatMessages(
    conversationId: String?,
    viewModel: KusChatViewModel,
    isRefreshing: Boolean
) {
    // A null or blank argument falls back to the view model's current conversation id.
    val id = if (conversationId.isNullOrBlank()) {
        viewModel._conversationId.value
    } else {
        conversationId
    }

    if (viewModel.isFetchingMsgs.value == true) {
        return
    }

    if (!id.isNullOrBlank()) {
        viewModel.isFetchingMsgs.postValue(true)
        viewModel.chatMessageRepository.fetchChatMessages(id, isRefreshing)
    }
    // Runs even when no id was found, so a skipped fetch never leaves the flag set.
    viewModel.isFetchingMsgs.postValue(false)
}
