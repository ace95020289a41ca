/*
 * Holds the display state, click action and new-options flag of one refinement button; its
 * identifier joins only selection, text and icon, so onClick and isNewOptions never change it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class RefinementButton(
        val isDefaultSelected: Boolean,
        val text: TextState.Value,
        val icon: DrawableState.Value,
        val onClick: () -> Unit,
        val isNewOptions: Boolean
) {
    val identifier: String
        get() = "RefinementButton/$isDefaultSelected/$text/$icon"
}
