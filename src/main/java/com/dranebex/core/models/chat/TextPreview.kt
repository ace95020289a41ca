package com.dranebex.core.models.chat

/**
 * A conversation preview that shows plain text.
 *
 *  @property text The text to display as is.
 */
data class TextPreview(val text: String) : KusConversationPreview()
