/*
 * Pairs a call-to-action's label text with the action run when it is tapped.
 */
package com.eldevan.selfserve.flexdates

import com.eldevan.databinding.TextState

data class ChangeFlightCta(val label: TextState, val ctaAction: () -> Unit)
