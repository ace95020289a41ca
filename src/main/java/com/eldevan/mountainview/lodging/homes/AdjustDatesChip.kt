/*
 * Pairs a chip's label with a click callback that takes a String.
 */
package com.eldevan.mountainview.lodging.homes

import com.eldevan.databinding.TextState

data class AdjustDatesChip(
    val label: TextState,
    val onClick: (String) -> Unit
)
