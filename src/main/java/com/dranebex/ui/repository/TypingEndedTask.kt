/*
 * A timer task that, when run, copies the given typing indicator with status USER_TYPING_ENDED. It
 * posts the copy to the repository's _agentTypingIndicator through postValue.
 */
package com.dranebex.ui.repository

import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import java.util.TimerTask

internal class TypingEndedTask(
    private val indicator: KusTypingIndicator,
    private val impl: KusUiChatMessageRepositoryImpl
) : TimerTask() {
    override fun run() {
        val newIndicator = indicator.copy(status = KusTypingStatus.USER_TYPING_ENDED)
        impl._agentTypingIndicator.postValue(newIndicator)
    }
}
