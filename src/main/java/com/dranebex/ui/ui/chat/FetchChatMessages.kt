/*
 * Loads a conversation's messages through the view model's repository. A blank id argument falls
 * back to the view model's current conversation id, and a fetch already flagged or claimed for the
 * same view model makes this call return at once.
 */
package com.dranebex.ui.ui.chat

import java.util.concurrent.ConcurrentHashMap

// View models with a message fetch under way, claimed before the posted flag is applied.
private val fetchingViewModels: MutableSet<KusChatViewModel> = ConcurrentHashMap.newKeySet()

internal suspend fun fetchChatMessages(
    conversationId: String?,
    viewModel: KusChatViewModel,
    isRefreshing: Boolean
) {
    val id = if (conversationId.isNullOrBlank()) {
        viewModel._conversationId.value
    } else {
        conversationId
    }

    if (viewModel.isFetchingMsgs.value == true) {
        return
    }

    if (!id.isNullOrBlank()) {
        if (!fetchingViewModels.add(viewModel)) {
            return
        }
        try {
            viewModel.isFetchingMsgs.postValue(true)
            viewModel.chatMessageRepository.fetchChatMessages(id, isRefreshing)
        } finally {
            fetchingViewModels.remove(viewModel)
        }
    }
    // Also runs when no usable id was found, so the flag is cleared even though nothing was
    // fetched.
    viewModel.isFetchingMsgs.postValue(false)
}
