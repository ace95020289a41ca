/*
 * Feeds a successful, undeleted conversation's messages from the repository into this LiveData
 * scope, subscribing to typing indicators first.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveDataScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

suspend fun LiveDataScope<KusResult<List<Any>>>.EmitChatMessages(viewModel: KusChatViewModel, it: KusResult<KusConversation>) {
    // Non-success results and deleted conversations emit nothing and subscribe to nothing.
    when (it) {
        is KusResult.Success -> {
            if (!it.data.isConversationDeleted()) {
                viewModel.subscribeToTypingIndicators()
                emitSource(viewModel.chatMessageRepository.observeChatMessages(it.data.id))
            }
        }
        else -> {}
    }
}
