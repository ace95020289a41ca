/*
 * Carries an optional prompt's title and message, together with callbacks for hiding that prompt
 * and for clicks.
 */
package com.eldevan.mountainview.views.support

import com.eldevan.databinding.TextState

data class SupportFloatingBear(
    val prompt: Prompt?,
    val onHidePrompt: () -> Unit,
    val onClick: () -> Unit
) {
    data class Prompt(
        val promptTitle: TextState,
        val promptMessage: TextState
    )
}
