/*
 * One checkbox row: an optional title and icon, a selection flag, and a no-argument callback for
 * selecting it.
 */
package com.eldevan.mountainview.lodging.filter

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class CheckboxOption(
    val optionTitle: TextState?,
    val iconRes: DrawableState?,
    val isSelected: Boolean,
    val onSelection: () -> Unit,
)
