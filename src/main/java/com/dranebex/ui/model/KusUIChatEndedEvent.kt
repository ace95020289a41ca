package com.dranebex.ui.model

/**
 * The row that tells the chat has ended; a chat shows at most one, so all are alike.
 */
data class KusUIChatEndedEvent(val id: String = "chat_ended")
