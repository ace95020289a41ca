package com.dranebex.ui.ui.chat

import com.dranebex.core.exception.KusAuthorizationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIChatMessageError

/**
 * Determines if there were any errors fetching chat messages.
 * Unknown host failures produce no error; authorization failures and any other
 * failures are reported so that the client knows something went wrong.
 */
internal object ErrorFetchingMessagesEvent : (
    KusResult<List<*>>,
    Boolean
) -> KusEvent<KusUIChatMessageError?> {
    override operator fun invoke(
        chatMessagesResult: KusResult<List<*>>,
        isFetchingNextPage: Boolean
    ): KusEvent<KusUIChatMessageError?> {
        // Only failures while fetching the next page are reported; a first load, or any success,
        // yields an event holding null.
        val error = if(isFetchingNextPage) {
            if (chatMessagesResult is KusResult.Error) {
                KusLog.kusLogDebug("chatMessageResult exception: ${chatMessagesResult.exception.message}")
                when {
                    // Matched on the message text and checked first, so a message naming
                    // UnknownHostException suppresses the event even for an authorization
                    // exception.
                    chatMessagesResult.exception.message?.contains("UnknownHostException") == true ->
                        null
                    chatMessagesResult.exception is KusAuthorizationException ->
                        KusUIChatMessageError.AUTH_ERROR
                    else ->
                        KusUIChatMessageError.OTHER_ERROR
                }
            } else null
        } else null
        return KusEvent(error)
    }
}
