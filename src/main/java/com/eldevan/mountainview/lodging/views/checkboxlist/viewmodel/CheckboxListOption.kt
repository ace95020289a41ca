/*
 * Holds one checkbox list row's display data and an optional selection callback; the companion
 * exposes TextState.Gone as value.
 */
package com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel

import com.eldevan.databinding.TextState

data class CheckboxListOption(
        val optionTitle: TextState? = null,
        val optionSubtitle: String? = null,
        val numberOfMatches: Int = 0,
        val isSelected: Boolean = false,
        val onSelection: (() -> Unit)? = null,
) {
    companion object {
        val value: TextState.Value = TextState.Gone
    }
}
