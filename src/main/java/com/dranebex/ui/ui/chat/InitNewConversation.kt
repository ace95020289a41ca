/*
 * Builds the opening messages of a new conversation and appends them to the view model's chat UI
 * data. Exactly one source is tried, in this order: the AI agent's initial message when no
 * assistant id resolves, the assistant's initial messages when one does, or an agent-direction
 * default message. A customer-direction default message is then added as the user's own message
 * and posted.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.model.KusUiTemplate

import java.util.Calendar

/**
 * For new conversations, we create and show a default message (defaultMessage) provided at the start
 * of the chat session, or display an AI initial message if the client is enrolled in AI, or initial messages if set up in the client.
 *
 * If a new conversation's default message is set to AGENT, this will show that message as sent by the organization.
 */
internal suspend fun initNewConversation(
    assistantId: String?,
    viewModel: KusChatViewModel,
    defaultMessage: KusInitialMessage?
) {
    val chatMessages = mutableListOf<KusUIChatMessage>()
    var swipeActionMessage: KusUiTemplate? = null
    // A passed assistant id wins, and the chat settings are read only when it is null.
    val assistantIdOrAiAgent = assistantId ?: viewModel.chatProvider.getChatSettings().dataOrNull?.assistantId()
    val aiAgentInitialMessage = viewModel.chatProvider.getAiAgentInitialMessage().dataOrNull

    when {
        assistantIdOrAiAgent == null && aiAgentInitialMessage != null -> {
            // The AI agent user is used when its info has data, otherwise the organization user.
            val aiAgent = viewModel.chatProvider.getAiAgentInfo().dataOrNull?.aiAgentUser
                ?: viewModel.chatMessageRepository.getOrgAsUser()
            val newMessage = KusUIChatMessage.OtherChatMessage(
                id = "0",
                message = aiAgentInitialMessage,
                createdAt = Calendar.getInstance().timeInMillis,
                user = aiAgent,
                type = KusUiChatMessageType.TEXT,
                isAiResponse = true
            )
            chatMessages.add(newMessage)
        }
        assistantIdOrAiAgent != null -> {
            val defaultMessages = viewModel.chatMessageRepository.getInitialMessages(assistantIdOrAiAgent)

            // Each message is converted with the next one as context, and the last one gets null,
            // so three messages pair as (0,1), (1,2), (2,null).
            val initialMessages = defaultMessages.mapIndexed { index, kusInitialMessage ->
                viewModel.convertToChatMessage(kusInitialMessage, defaultMessages.getOrNull(index+1))
            }

            if (initialMessages.isNotEmpty()) {
                chatMessages.addAll(initialMessages)
                // The quick reply is taken from the raw initial messages and is set only when at
                // least one message exists.
                swipeActionMessage = viewModel.extractQuickReply(defaultMessages)
            }
        }
        // Reached only when no assistant id resolved and there is no AI message, so an agent
        // default message is ignored whenever either of those is present.
        defaultMessage?.direction == KusChatMessageDirection.AGENT -> {
            val newMessage = KusUIChatMessage.OtherChatMessage(
                id = "0",
                message = defaultMessage.body,
                createdAt = Calendar.getInstance().timeInMillis,
                user = viewModel.chatMessageRepository.getOrgAsUser(),
                type = KusUiChatMessageType.TEXT,
            )
            chatMessages.add(newMessage)
        }
    }

    // Checked after the when above, so the customer message follows any initial messages, and a
    // failed post is only logged while the message stays in the list.
    if (defaultMessage?.direction == KusChatMessageDirection.CUSTOMER) {
        val newMessage = KusUIChatMessage.SelfChatMessage(
            id = "0",
            message = defaultMessage.body,
            createdAt = Calendar.getInstance().timeInMillis,
            type = KusUiChatMessageType.TEXT,
        )
        chatMessages.add(newMessage)
        try {
            viewModel.postMessageWithAttachments(defaultMessage.body)
        } catch (e: Exception) {
            KusLog.kusLogDebug("Error creating new conversation with customer default message ${e.localizedMessage}")
        }
        // Drops any quick reply taken from the assistant's initial messages.
        swipeActionMessage = null
    }

    // Existing messages stay first and the new ones are appended, while missing UI data yields a
    // fresh ChatUiData holding only the new messages.
    val list = viewModel._chatUiData.value?.let {
        if (it.chatMessages != null) {
            it.chatMessages.toMutableList()
        } else {
            mutableListOf()
        }
    } ?: mutableListOf()
    list.addAll(chatMessages)
    viewModel._chatUiData.value = viewModel._chatUiData.value?.copy(
        chatMessages = list,
        quickReply = swipeActionMessage,
    ) ?: ChatUiData(
        chatMessages = chatMessages,
        quickReply = swipeActionMessage,
    )
}
