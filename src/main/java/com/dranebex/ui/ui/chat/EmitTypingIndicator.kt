/*
 * Points this LiveData scope at the agent typing indicator for a successful conversation result,
 * and maps each repository update into a UI typing indicator value.
 */
package com.dranebex.ui.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.ui.model.KusUITypingIndicator

internal suspend fun LiveDataScope<KusUITypingIndicator>.emitTypingIndicator(
    viewModel: KusChatViewModel,
    result: KusResult<KusConversation>
) {
    // Failed or loading results emit nothing here.
    if (result is KusResult.Success) {
        val typingIndicatorLiveData: LiveData<KusUITypingIndicator> = viewModel
            .chatMessageRepository
            .observeAgentTypingIndicator(result.data.id)
            .map(KusChatViewModelTypingIndicatorMapper())

        emitSource(typingIndicatorLiveData)
    }
}
