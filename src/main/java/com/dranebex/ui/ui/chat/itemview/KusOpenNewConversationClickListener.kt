package com.dranebex.ui.ui.chat.itemview

/**
 * Callback for starting a new conversation from a deleted one.
 */
interface KusOpenNewConversationClickListener {
    fun openNewConversation()
}
