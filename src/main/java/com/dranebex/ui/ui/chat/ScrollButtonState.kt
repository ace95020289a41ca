/*
 * Holds two flags for the chat scroll button: shown, and new-message text.
 */
package com.dranebex.ui.ui.chat

data class ScrollButtonState(
    val shouldShowButton: Boolean,
    val shouldShowNewMessageText: Boolean,
)
