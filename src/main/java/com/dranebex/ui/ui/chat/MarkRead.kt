/*
 * Marks a conversation's new messages read through the repository, passing the name of its first
 * conversation-type channel, or null when none is found. The result must be a success, or the cast
 * throws.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusConversation

internal suspend fun markRead(
    currentConversation: KusResult<KusConversation>,
    viewModel: KusChatViewModel,
    fragmentDestroyedOrPaused: Boolean
) {
    val channelName = (currentConversation as KusResult.Success<KusConversation>).dataOrNull?.channelInfo?.data?.channels?.firstOrNull {
        it.type == KusChannelType.CONVERSATION.value
    }?.name
    val conversationId = currentConversation.data.id
    viewModel.chatMessageRepository.markNewMessagesRead(
        conversationId,
        channelName,
        fragmentDestroyedOrPaused
    )
}
