/*
 * Models the cancellation screen as either Loading or Loaded, where Loaded supplies display text,
 * a trip summary and action callbacks, plus an optional Overlay drawn over the loaded content.
 */
package com.eldevan.air.cancel.cfar.scenario

import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextState

sealed class State {
    object Loading : State()
    /**
     * Null onContinue or onPaypalEmailChange leaves that action unavailable, while showPayPalEmail
     * is a separate flag, and data class equality compares the lambda fields by reference.
     */
    data class Loaded(
        val screenTitle: TextState,
        val header: TextState,
        val body: TextState,
        val tripSummary: TripSummary,
        val onTripDetailsTapped: () -> Unit,
        val details: TextState,
        val onContinue: CancelCta?,
        val onPaypalEmailChange: ((String) -> Unit)?,
        val showPayPalEmail: Boolean,
        /**
         * Overlay shown above the loaded state, e.g. once the cancellation was submitted or on error
         */
        val overlay: Overlay?
    ) : State()

    sealed class Overlay {
        object SubmittedCancellation : Overlay()
        /**
         * Title and message are both nullable, while both callbacks are always present.
         */
        data class Error(val title: String?, val message: String?, val getHelp: () -> Unit, val cancel: () -> Unit) : Overlay()
    }
}
