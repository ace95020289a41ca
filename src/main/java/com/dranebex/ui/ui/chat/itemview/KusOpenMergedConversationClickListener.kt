/*
 * Callback that opens a merged conversation, given its conversation id.
 */
package com.dranebex.ui.ui.chat.itemview

interface KusOpenMergedConversationClickListener {
    fun openMergedConversation(conversationId: String)
}
