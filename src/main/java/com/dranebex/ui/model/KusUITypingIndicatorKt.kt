/*
 * Converts core typing indicators to the UI model and checks either type for agent typing through
 * one shared private status check.
 */
@file:JvmName("KusUITypingIndicatorKt")

package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus

internal fun KusUITypingIndicator.isAgentTyping(): Boolean {
    return status.isAgentTyping()
}

internal fun KusTypingIndicator.toUiModel(): KusUITypingIndicator {
    return KusUITypingIndicator(user = this.user, status = this.status)
}

internal fun KusTypingIndicator.isAgentTyping(): Boolean {
    return this.status.isAgentTyping()
}

/**
 * Only the two STARTED statuses listed here count; any other status gives false.
 */
private fun KusTypingStatus.isAgentTyping(): Boolean =
    this == KusTypingStatus.USER_TYPING_STARTED || this == KusTypingStatus.USER_AI_ASSISTANT_TYPING_STARTED
