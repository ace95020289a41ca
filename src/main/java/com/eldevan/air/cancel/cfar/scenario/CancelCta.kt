/*
 * Pairs a label with the action run for one call to action.
 */
package com.eldevan.air.cancel.cfar.scenario

import com.eldevan.databinding.TextState

data class CancelCta(
    val label: TextState,
    val execute: () -> Unit,
)
