package com.dranebex.ui.model

/**
 * Send progress of a message, from in-flight to outcome.
 */
internal enum class KusUIChatMessageState {
    SENT,
    SENDING,
    FAILED
}
