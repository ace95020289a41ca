/*
 * Bundles a label's text state with a no-argument callback to run.
 */
package com.eldevan.air.cancel

import com.eldevan.databinding.TextState

data class CallToActionCancel(val label: TextState, val execute: () -> Unit)
