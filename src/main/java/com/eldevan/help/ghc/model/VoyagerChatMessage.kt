/*
 * Models one chat bubble: its text, whether it is a user bubble, and optional grouped components.
 */
package com.eldevan.help.ghc.model

import com.eldevan.remote_ui.models.components.Component

data class VoyagerChatMessage(
    val content: String,
    val isUserBubble: Boolean,
    val deeplinkActions: List<Component.Group>? = null
)
