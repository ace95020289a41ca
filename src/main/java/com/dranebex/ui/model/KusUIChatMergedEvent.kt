package com.dranebex.ui.model

/**
 * The row that tells the conversation was merged into the one with [conversationMergeId].
 */
data class KusUIChatMergedEvent(val conversationMergeId: String)
