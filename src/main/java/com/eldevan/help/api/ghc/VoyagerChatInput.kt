/*
 * Models a chat text input's state and its deferred actions.
 */
package com.eldevan.help.api.ghc

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

/**
 * Both action lists default to empty, so callers can omit them.
 */
data class VoyagerChatInput(
    val text: String?,
    val placeholder: String?,
    val disabled: Boolean,
    val maxCharacters: Int,
    val textUpdateActions: List<Deferred<Action>> = emptyList(),
    val submitActions: List<Deferred<Action>> = emptyList()
)
