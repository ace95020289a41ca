package com.dranebex.ui.model

/**
 * The row that tells the conversation was deleted; a chat shows at most one, so all are alike.
 */
data class KusUIChatDeletedEvent(val id: String = "chat_deleted")
