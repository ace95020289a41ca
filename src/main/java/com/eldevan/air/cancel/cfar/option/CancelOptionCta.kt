/*
 * Pairs a label with the callback to invoke when it is tapped.
 */
package com.eldevan.air.cancel.cfar.option

import com.eldevan.databinding.TextState

data class CancelOptionCta(val ctaText: TextState, val onTapped: () -> Unit)
