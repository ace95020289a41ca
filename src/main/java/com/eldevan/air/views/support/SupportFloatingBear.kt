/*
 * Bundles the prompt texts, a visibility flag, and callbacks for hiding the prompt and for a
 * click.
 */
package com.eldevan.air.views.support

import com.eldevan.databinding.TextState

data class SupportFloatingBear(
    val promptTitle: TextState,
    val promptMessage: TextState,
    val showPrompt: Boolean,
    val onHidePrompt: () -> Unit,
    val onClick: () -> Unit
)
