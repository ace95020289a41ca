package com.dranebex.ui.model

/**
 * A template of the last agent message that the chat screen shows below the messages.
 */
sealed class KusUiTemplate
