/*
 * Send states of a chat message: sent, still sending, or failed.
 */
package com.dranebex.ui.model

enum class KusUIChatMessageState {
    SENT,
    SENDING,
    FAILED
}
