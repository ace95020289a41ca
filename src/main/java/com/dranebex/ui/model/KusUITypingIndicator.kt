package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUser

/**
 * UI model class that represents a typing indicator to be shown in the chat.
 */
data class KusUITypingIndicator(
    val user: KusUser?,
    val status: KusTypingStatus
)
