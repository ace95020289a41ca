/*
 * Models the seat payment screen as loading with an optional title, loaded with optional price and
 * payment method details plus the swipe button state, or failed.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.swipebutton.SwipeButton

sealed class State {

    data class Loading(val title: TextState.Value?) : State()

    data class Loaded(
        val seatsPriceDetails: SeatsPriceDetails?,
        val selectedPaymentMethod: SelectedPaymentMethod?,
        val swipeButtonState: SwipeButton.State
    ) : State()

    /**
     * The okay callback is present even when modal is null, so a failure can be dismissed without
     * a dialog.
     */
    data class Error(val modal: Modal?, val okay: () -> Unit) : State() {
        data class Modal(val title: TextState.Value, val message: TextState.Value)
    }
}
