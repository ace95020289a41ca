/*
 * Models one chat message, where every field, even the sender flag, is nullable.
 */
package com.eldevan.help.api.ghc

import com.eldevan.remote_ui.models.components.Component

data class VoyagerChatMessage(
        val content: String?,
        val isUserMessage: Boolean?,
        val additionalContent: List<Component.Group>?)
