/*
 * Re-emits every update of the repository's current-conversation LiveData through this LiveData
 * scope via emitSource.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveDataScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

suspend fun LiveDataScope<KusResult<KusConversation>>.emitCurrentConversation(
    viewModel: KusChatViewModel) {
    emitSource(viewModel.chatMessageRepository.currentConversationLiveData)
}
