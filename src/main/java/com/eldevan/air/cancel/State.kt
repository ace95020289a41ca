/*
 * Holds what the cancel screen renders: header and info texts, an optional trip summary, nullable
 * action callbacks, the PayPal email flag and an optional overlay.
 */
package com.eldevan.air.cancel

import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextState

data class State(
    val headerTitle: TextState,
    val headerMessage: TextState,
    val tripSummary: TripSummary?,
    val onTripDetails: (() -> Unit)?,
    val infoDescription: TextState,
    val onAbort: (() -> Unit)?,
    val onContinue: CallToActionCancel?,
    val onEmailChange: ((String) -> Unit)?,
    val showPayPalEmail: Boolean,
    val overlay: Overlay?
)
